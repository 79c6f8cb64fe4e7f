package net.risingworld.api.worldelements;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import net.risingworld.api.utils.Quaternion;
import net.risingworld.api.utils.Vector3f;

/**
 * This class represents a basic world element and is super class of the following objects:
 * <ul>
 * <li>{@link World3DModel}</li>
 * <li>{@link World3DText}</li>
 * <li>{@link WorldArea}</li>
 * </ul>
 */
public abstract class WorldElement {

	/**
	 * Assigned once in the constructor from the shared counter.
	 */
	int id;

	Vector3f position = new Vector3f();
	Quaternion rotation = new Quaternion();
	/**
	 * 100 meters, the documented standard range.
	 */
	float visibleRange = 100F;

	/**
	 * Created on the first setAttribute call, so an element that never stores attributes carries
	 * no map. Every reader checks for null first.
	 */
	ConcurrentHashMap<String, Object> attributes = null;



	WorldElement(){

		// getAndIncrement is atomic, so elements created on different threads never share an ID.
		// The first element gets 0.
		id = id_counter.getAndIncrement();
	}
	/**
	 * Gets the object ID of this world element.
	 *
	 * @return the object ID of this element.
	 */
	public int getID(){

		return id;
	}



	/**
	 * Sets the position of this object.
	 * <p>Note that this has not be used to move an object that is visible to a client.
	 * Use the {@link #moveTo} method instead.
	 *
	 * @param position The new position of the visual element.
	 */
	public void setPosition(Vector3f position){

		// This writes into the existing vector instead of replacing it, so a caller holding
		// getPosition() sees the new value.
		if(!this.position.equals(position)){

			this.position.set(position);
		}
	}



	/**
	 * Sets the position of this object.
	 * <p>Note that this has not be used to move an object that is visible to a client.
	 * Use the {@link #moveTo} method instead.
	 *
	 * @param x The X coordinate of the element position.
	 * @param y The Y coordinate of the element position.
	 * @param z The Z coordinate of the element position.
	 */
	public void setPosition(float x, float y, float z){

		// The components are compared directly, so no temporary vector is needed.
		if(position.x != x || position.y != y || position.z != z){

			position.set(x, y, z);
		}
	}



	/**
	 * Gets the current position of this element.
	 *
	 * @return The position of this element.
	 */
	public Vector3f getPosition(){

		return position;
	}



	/**
	 * Moves this object from its current position to a new target position (to move to a client-visible object)
	 * with the given move speed in meters per second.
	 *
	 * @param position The new target position of this object.
	 * @param speed The speed to move this object to the new target position.
	 */
	public void moveTo(Vector3f position, float speed){

		if(!this.position.equals(position)){

			this.position.set(position);
		}
	}


	/**
	 * Moves this object from its current position to a new target position (to move to a client-visible object)
	 * with the given move speed in meters per second.
	 *
	 * @param x The new target position of this object along the X-axis.
	 * @param y The new target position of this object along the Y-axis.
	 * @param z The new target position of this object along the Z-axis.
	 * @param speed The speed to move this object to the new target position.
	 */
	public void moveTo(float x, float y, float z, float speed){

		if(position.x != x || position.y != y || position.z != z){

			position.set(x, y, z);
		}
	}

	/**
	 * Sets the rotation of this object using the given Quaternion.
	 *
	 * @param rotation The new rotation this element.
	 */
	public void setRotation(Quaternion rotation){

		if(!this.rotation.equals(rotation)){

			this.rotation.set(rotation);
		}
	}



	/**
	 * Sets the rotation of this object using the pitch, yaw and roll as euler angles.
	 * {@link net.risingworld.api.utils.Quaternion#fromAngles(float, float, float)}
	 *
	 * @param pitch The pitch angle in degrees
	 * @param yaw The yaw angle in degrees
	 * @param roll The roll angle in degrees
	 */
	public void setRotation(float pitch, float yaw, float roll){

		// There is no change check. The quaternion is recomputed in place from the angles on every
		// call.
		rotation.fromAngles(pitch, yaw, roll);
	}


	/**
	 * Gets the current rotation of this object.
	 *
	 * @return The current rotation of this element.
	 */
	public Quaternion getRotation(){

		return rotation;
	}



	/**
	 * Sets the range in meters when players can see this element.
	 *
	 * <p>Note that elements have a standard range of 100 meters; if the player is more than
	 * 100 meters away the element will vanish (at server and client side). If you want the element
	 * to be visible farther away, e.g. 200 meters, you can set this by using this method.
	 * <p>After calling this method, the range will be visible at clients as soon as the setting
	 * has been sent to them and the element position is updated.
	 * <p>If you have for example 1000 players playing and your new range setting allows that
	 * players from far away can see the element, be aware that this new range setting will
	 * take effect for all players playing - which will have impact on server performance.
	 *
	 * @param range The new range in meters.
	 */
	public void setVisibleRange(float range){

		if(visibleRange != range){

			visibleRange = range;
		}
	}



	/**
	 * Gets the range up to which this element is visible to players.
	 * <p>Note that this is only a value of how far away players can see the element from the
	 * element position. If the position of the element would be somewhere in air around a block far away,
	 * while there is a player just next to the block wall, this will not count as visible; such things are
	 * not taking into account and the player will not see the element until it is possible.
	 *
	 * @return The range in meters up to which elements are visible.
	 */
	public float getVisibleRange(){

		return visibleRange;
	}



	/**
	 * Destroys this element. The element will be removed completely from the server and will not appear anymore to clients.
	 */
	public void destroy(){

	}



	/**
	 * Sets the given attribute as key-value pair to this object. Attributes will be saved in an internal key-value map.
	 * Attributes can be used to assign e.g. an item stack or anything else to this object which can be later used by accessing it using the key.
	 *
	 * @param key The key associated with the attribute.
	 * @param value The value of the attribute.
	 */
	public void setAttribute(String key, Object value){

		// Initial capacity 10, load factor 0.9, concurrency level 1.
		if(attributes == null){

			attributes = new ConcurrentHashMap<>(10, 0.9F, 1);
		}

		// ConcurrentHashMap cannot hold null values, so null means delete.
		if(value == null){

			deleteAttribute(key);

		}else{

			attributes.put(key, value);
		}
	}



	/**
	 * Gets the attribute with the given key. If the attribute has been set it will be returned, otherwise {@code null} is returned.
	 *
	 * @param key The key of the attribute.
	 * @return The attribute object stored with the given key, or {@code null}, if there is no attribute with the given key or the key is {@code null}.
	 */
	public Object getAttribute(String key){

		// ConcurrentHashMap throws on a null key, so a null key returns null here without reaching
		// the map.
		if(attributes != null && key != null){

			return attributes.get(key);
		}

		return null;
	}



	/**
	 * Checks whether the attribute with the given key exists.
	 *
	 * @param key The key to search for.
	 * @return {@code true} if the attribute with the specified key has been set, {@code false} otherwise.
	 */
	public boolean hasAttribute(String key){

		return attributes != null && attributes.containsKey(key);
	}



	/**
	 * Deletes the attribute with the given key from the internal key-value map.
	 *
	 * @param key The key associated with the attribute to remove.
	 */
	public void deleteAttribute(String key){
		
		// The same null-key guard applies, so deleting with null or before any attribute exists
		// does nothing.
		if(attributes != null && key != null)
			attributes.remove(key);
		
	}


	/**
	 * Static and shared by all element types, so IDs are unique across models, texts and areas.
	 */
	private static AtomicInteger id_counter = new AtomicInteger();
	

	public void refresh(){

	}
}
