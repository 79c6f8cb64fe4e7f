package net.risingworld.api.worldelements;

import net.risingworld.api.assets.ModelAsset;
import net.risingworld.api.assets.TextureAsset;
import net.risingworld.api.events.player.PlayerElementCollisionEvent;
import net.risingworld.api.events.player.PlayerElementHitEvent;
import net.risingworld.api.events.player.PlayerElementInteractionEvent;
import net.risingworld.api.events.world.ItemElementCollisionEvent;
import net.risingworld.api.utils.CollisionShape;
import net.risingworld.api.utils.Crosshair;
import net.risingworld.api.utils.Quaternion;
import net.risingworld.api.utils.Vector2f;
import net.risingworld.api.utils.Vector3f;

/**
 * This class represents a 3D model on the ground.
 * <br>You can create multiple instances of this model anywhere and players will see this model somewhere in the world. You can manipulate the model state by
 * using methods of this class.
 *
 *
 * <br>To create a new model instance use one of the public constructors like {@link World3DModel#World3DModel(ModelAsset, TextureAsset)}.
 */
public class World3DModel extends WorldElement {

	/**
	 * Both constructors set the asset pair. setModel and setTexture compare by reference, so a
	 * separate but equivalent asset object still counts as a change and triggers an update.
	 */
	private ModelAsset model;
	private TextureAsset texture;

	private boolean lightingEnabled = true;

	/**
	 * Null means the model has no collision shape, and hasCollisionShape tests exactly that.
	 */
	private CollisionShape collisionShape;
	/**
	 * A mass of 0 keeps the element static. Any change to it is pushed with the collision flag of
	 * updateElement set.
	 */
	private float mass = 0;
	private boolean collideWithNpcs = true;

	/**
	 * These vectors are created once and then changed in place by the setters. A reference
	 * returned by a getter therefore follows later changes.
	 */
	private Vector3f scale = new Vector3f(1,1,1);
	private Vector2f textureScale = new Vector2f(1,1);
	private Vector2f textureOffset = new Vector2f(0,0);

	/**
	 * Interaction, collision listening and hit detection all start disabled and have to be turned
	 * on explicitly.
	 */
	private boolean interactable = false;
	private Crosshair crosshair = Crosshair.Default;
	private Interaction interactionPreset = null;
	private boolean listenForCollisions = false;
	private boolean hittable = false;

	/**
	 * Alpha only shows once transparency is enabled. With the default of false, the model stays
	 * opaque whatever alpha holds.
	 */
	private float alpha = 1;
	private boolean transparency = false;


	/**
	 * Creates a new instance of this model with the given model and texture assets.
	 *
	 * @param model The {@link ModelAsset} instance of the model asset to instantiate.
	 * @param texture The {@link TextureAsset} instance which represents the texture applied to the model.
	 */
	public World3DModel(ModelAsset model, TextureAsset texture){

		// Position and rotation keep the defaults inherited from WorldElement.
		this.model = model;
		this.texture = texture;
	}

	/**
	 * Creates a new instance of this model with the given model and texture assets at the given position and rotation.
	 *
	 * @param model The {@link ModelAsset} instance of the model asset to instantiate.
	 * @param texture The {@link TextureAsset} instance which represents the texture applied to the model.
	 * @param position The position in the world only the server can see.
	 * @param rotation The rotation only the server can see.
	 */
	public World3DModel(ModelAsset model, TextureAsset texture, Vector3f position, Quaternion rotation){

		this.model = model;
		this.texture = texture;
		// These go through the setters, which write into the element's own vector and quaternion
		// instead of keeping the caller's objects.
		this.setPosition(position);
		this.setRotation(rotation);
	}

	/**
	 * Sets this model interactable for players so they can interact with it like any other object.
	 * <br>However, interacting with it requires a listener for the {@link PlayerElementInteractionEvent} to work properly.
	 *
	 * @param set Whether to enable the model being interacted with by players.
	 */
	public void setInteractable(boolean set){

		// Interaction changes are sent with the second updateElement flag set. A repeated call
		// with the same value sends nothing.
		if(interactable != set){

			interactable = set;
			updateElement(false, true);
		}
	}

	/**
	 * Checks whether players can interact with this model.
	 *
	 * @return {@code true} if players can interact with this model, {@code false} otherwise.
	 */
	public boolean isInteractable(){

		return interactable;
	}

	/**
	 * Sets the crosshair that will be displayed to players while looking at this model.
	 *
	 * <p>If set to {@code null} it will fall back to use {@link Crosshair#Default}.
	 *
	 * @param crosshair The crosshair to display when the player is looking at this model.
	 */
	public void setInteractionCrosshair(Crosshair crosshair){

		// Null is mapped to Default before the comparison, so passing null while Default is active
		// is a no-op.
		if(crosshair == null){

			crosshair = Crosshair.Default;
		}

		if(this.crosshair != crosshair){

			this.crosshair = crosshair;
			updateElement(false, false);
		}
	}

	/**
	 * Gets the crosshair to display to players while looking at this model.
	 *
	 * @return The crosshair preset to display.
	 */
	public Crosshair getInteractionCrosshair(){

		return crosshair;
	}

	/**
	 * Sets the interaction text preset for this model. Setting this to a non-null preset will display interaction text to players
	 * on hovering. Setting this as {@code null} will hide the interaction text.
	 *
	 * @param preset The interaction text preset to set, or {@code null} to hide the interaction text
	 */
	public void setInteractionPreset(Interaction preset){

		this.interactionPreset = preset;
	}

	/**
	 * Gets the current interaction text preset for this model.
	 *
	 * @return The interaction text preset setting currently active for this model, or {@code null} if interaction text is hidden
	 */
	public Interaction getInteractionPreset(){

		return interactionPreset;
	}

	/**
	 * Checks whether this model has a valid interaction text preset set.
	 *
	 * @return {@code true} if this model has a valid interaction text preset, {@code false} otherwise
	 */
	public boolean hasInteractionPreset(){

		return interactionPreset != null;
	}

	/**
	 * Enables or disables listening to collision events of this model with blocks or terrain.
	 * <br>This may lead to a small overhead on the server due to constant checks for collision events.
	 *
	 * @param set Whether to enable listening for collision events between this model and blocks or terrain.
	 */
	public void setListenForCollisions(boolean set){

		// Collision listening is pushed with the interaction flag, the same way as
		// setInteractable.
		if(listenForCollisions != set){

			listenForCollisions = set;
			updateElement(false, true);
		}
	}

	/**
	 * Checks whether a listener for collision events between this model and blocks or terrain is active.
	 *
	 * @return {@code true} if listening for collisions events between this model and blocks or terrain is enabled, {@code false} otherwise.
	 */
	public boolean isListeningForCollisions(){

		return listenForCollisions;
	}

	/**
	 * Enables or disables listening for melee attacks by players against this model when hitting this model.
	 * <br>If a listener for the {@link PlayerElementHitEvent} is registered, it will be called every time the model has been hit by a player. This may require
	 * processing power to calculate the intersection.
	 *
	 * @param set Whether to enable this model being hit by players.
	 */
	public void setHittable(boolean set){

		if(hittable != set){

			hittable = set;
			updateElement(false, false);
		}
	}

	/**
	 * Checks whether players can hit this model.
	 *
	 * @return {@code true} if players can hit this model, {@code false} otherwise.
	 */
	public boolean isHittable(){

		return hittable;
	}

	/**
	 * Sets the model asset to use for this model.
	 * <br>Assigning a different valid model asset object will change the model shape.
	 *
	 * @param model The model asset to use for this model.
	 */
	public void setModel(ModelAsset model){

		// The comparison is by reference, not by asset contents.
		if(this.model != model){

			this.model = model;
			updateElement(false, false);
		}
	}

	/**
	 * Gets the model asset currently associated with this model.
	 *
	 * @return The model asset currently applied.
	 */
	public ModelAsset getModel(){

		return model;
	}

	/**
	 * Sets the texture asset to use for the model texture.
	 * <br>Assigning a different texture asset will change the model texture.
	 *
	 * @param texture The texture asset to apply to the model.
	 */
	public void setTexture(TextureAsset texture){

		if(this.texture != texture){

			this.texture = texture;
			updateElement(false, false);
		}
	}

	/**
	 * Gets the texture asset currently active for this model.
	 *
	 * @return The texture asset applied to the model.
	 */
	public TextureAsset getTexture(){

		return texture;
	}

	/**
	 * Enables or disables lighting for this model. If disabled, a full-bright setting will be applied to the model making it very bright.
	 *
	 * @param lighting Whether to enable lighting for this model.
	 */
	public void setLightingEnabled(boolean lighting){

		if(this.lightingEnabled != lighting){
			
			this.lightingEnabled = lighting;
			updateElement(false, false);
		}
	}

	/**
	 * Checks whether lighting is enabled for this model.
	 *
	 * @return {@code true} if lighting is enabled for this model, {@code false} otherwise.
	 */
	public boolean isLightingEnabled(){

		return lightingEnabled;
	}

	/**
	 * Sets the scale of the model using the same scale factor for all three axes.
	 * <br>This will apply the scale to the original model, overwriting the current scale.
	 *
	 * <p>Note that the resulting model scaling is relative to its original size.
	 *
	 * @param scale the scale to use for the model.
	 */
	public void setScale(float scale){

		// The uniform overload delegates so that the change check and the update live in one
		// place.
		setScale(scale, scale, scale);
	}

	/**
	 * Sets the scale of the model using the given scale factors for the three axes X, Y and Z.
	 * This will overwrite the current scale of the model.
	 *
	 * <p>Note that the resulting model scaling is relative to its original size.
	 *
	 * @param sx The scale factor which defines the size along the X-axis.
	 * @param sy The scale factor which defines the size along the Y-axis.
	 * @param sz The scale factor which defines the size along the Z-axis.
	 */
	public void setScale(float sx, float sy, float sz){

		// The comparison is per component against the stored vector. Scale is relative to the
		// original model, so 2 doubles its size and 1,1,1 restores it.
		if(!scale.equals(sx, sy, sz)){

			scale.set(sx, sy, sz);
			updateElement(false, false);
		}
	}

	/**
	 * Gets the scale vector of this model which defines the scale factors for the three axes.
	 *
	 * @return The scale vector of this model.
	 */
	public Vector3f getScale(){

		return scale;
	}

	/**
	 * Sets the scale of the model texture using the same scale factor for both axes.
	 * <br>This will apply the scale to the original texture, overwriting the current texture scale.
	 *
	 * <p>Note that the resulting texture scaling is relative to its original size.
	 *
	 * @param scale the scale to use for the model texture.
	 */
	public void setTextureScale(float scale){

		setTextureScale(scale, scale);
	}

	/**
	 * Sets the scale of the texture using the given scale factors for the X and Y axes.
	 * This will overwrite the current scale of the texture.
	 *
	 * <p>Note that the resulting texture scaling is relative to its original size.
	 *
	 * @param sx The scale factor which defines the size along the X-axis.
	 * @param sy The scale factor which defines the size along the Y-axis.
	 */
	public void setTextureScale(float sx, float sy){

		// The comparison is per component. Texture scale is relative to the original texture, so
		// 1,1 leaves it unscaled.
		if(!textureScale.equals(sx, sy)){

			textureScale.set(sx, sy);
			updateElement(false, false);
		}
	}


	/**
	 * Gets the texture scale vector of this model which defines the texture scale factors for the X and Y axis.
	 *
	 * @return The scale vector of this model's texture.
	 */
	public Vector2f getTextureScale(){

		return textureScale;
	}


	/**
	 * Sets the texture offset of this model.
	 *
	 * @param offsetx The offset in X direction
	 * @param offsety The offset in Y direction
	 */
	public void setTextureOffset(float offsetx, float offsety){

		if(!textureOffset.equals(offsetx, offsety)){

			textureOffset.set(offsetx, offsety);
			updateElement(false, false);
		}
	}


	/**
	 * Gets the texture offset
	 */
	public Vector2f getTextureOffset(){

		return textureOffset;
	}

	/**
	 * Sets the transparency value (alpha) of this model. A value of 0 means the model is completely transparent and
	 * a value of 1.0 means the model is completely opaque (no transparency)
	 *
	 * @param alpha The value of the alpha channel of this model (between 0 and 1)
	 */
	public void setAlpha(float alpha){
		
		// This is plain float inequality. The same value sends nothing, but NaN never equals
		// itself, so passing NaN triggers an update on every call.
		if(this.alpha != alpha){
			
			this.alpha = alpha;
			updateElement(false, false);
		}
	}


	/**
	 * Gets the alpha value (transparency value)
	 */
	public float getAlpha(){
		
		return this.alpha;
	}

	/**
	 * Enable (or disable) the transparency of this model. This does not take the alpha value,
	 * which is still taken into account, but only enables or disables the effect of transparency.
	 * If disabled, the model will ALWAYS be opaque, regardless of its alpha value.
	 *
	 * @param set True to enable transparency, false to disable it;
	 */
	public void setTransparencyEnabled(boolean set){

		if(this.transparency != set){

			this.transparency = set;
			updateElement(false, false);
		}
	}

	/**
	 * Checks whether transparency of this model is enabled
	 * @return True if the transparency is enabled, false otherwise
	 */
	public boolean isTransparencyEnabled(){

		return transparency;
	}



	/**
	 * Sets the collision shape for this model so solid actors like players can collide with this model.
	 * @see net.risingworld.api.utils.CollisionShape
	 * @param collisionShape The collision shape of this model
	 */
	public void setCollisionShape(CollisionShape collisionShape){

		// Collision shape and mass are the only properties that pass true as the first
		// updateElement flag.
		if(this.collisionShape != collisionShape){

			this.collisionShape = collisionShape;
			updateElement(true, false);
		}
	}



	/**
	 * Gets the collision shape for this model, if any.
	 *
	 * @return The collision shape of this model, or {@code null} if collision is disabled.
	 */
	public CollisionShape getCollisionShape(){

		return collisionShape;
	}



	/**
	 * Checks whether this model has a collision shape set to it, which allows players to collide with it.
	 *
	 * @return {@code true} if this model has a collision shape set, {@code false} otherwise.
	 */
	public boolean hasCollisionShape(){

		return collisionShape != null;
	}



	/**
	 * Changes the mass of this element. This has an impact on how an element collides with other objects.
	 * <p>If the mass is set to 0 (zero), the object will be transformed to a static (immovable) object.
	 *
	 * @param mass The mass of this element. If 0 or less, the object will be transformed to a static (non-movable) object.
	 */

	public void setMass(float mass){

		// The documented rule treats 0 and below as static. -1 and 0 are still different stored
		// values, so switching between them sends an update.
		if(this.mass != mass){

			this.mass = mass;
			updateElement(true, false);
		}
	}


	/**
	 * Gets the mass of this object.
	 * <p>If the mass of the object is 0 (zero), the object will be static (non-movable).
	 *
	 * @return The mass of this object. A mass of 0 means that the object is static.
	 */
	public float getMass(){

		return mass;
	}

	/**
	 * Enables or disables collisions with NPCs for this model. If enabled, Npc will be able to collide
	 * with this model.
	 *
	 * @param set Whether to enable collisions with npcs for this model.
	 */
	public void setNpcCollisionEnabled(boolean set){

		// Unlike shape and mass, NPC collision is sent without the collision flag.
		if(this.collideWithNpcs != set){

			this.collideWithNpcs = set;
			updateElement(false, false);
		}
	}


	/**
	 * Checks whether collisions with NPCs are enabled for this model.
	 *
	 * @return {@code true} if collisions with NPCs is enabled for this model, {@code false} otherwise.
	 */
	public boolean isNpcCollisionEnabled(){

		return collideWithNpcs;
	}


	/**
	 * This method is called when a player interacts with this model. Override this method in an extended class
	 * to handle this event, otherwise the {@link PlayerElementInteractionEvent } will be invoked.
	 * @param event The event which can be used to access information for this interaction event.
	 */
	public void onInteraction(PlayerElementInteractionEvent event){

	}


	/**
	 * This method is called when a player has hit this model. Override this method in an extended class
	 * to handle this event, otherwise the {@link PlayerElementHitEvent core} event will be throwed instead.
	 *
	 * @param event The event for accessing information about this event.
	 */
	public void onPlayerHit(PlayerElementHitEvent event){

	}


	/**
	 * This method is called when a player collides with this model. Override this method in an extended class
	 * to handle this event, otherwise a {@link PlayerElementCollisionEvent } will be invoked.
	 *
	 * @param event The event which can be used to access collision information.
	 */
	public void onPlayerCollision(PlayerElementCollisionEvent event){

	}



	/**
	 * This method is called when an item (for example the bullet from a shotgun) collides with this model.
	 * Override this method in an extended class to handle this event, otherwise the {@link ItemElementCollisionEvent } will be invoked
	 * instead.
	 *
	 * @param event The event which can be used to access collision information.
	 */
	public void onItemCollision(ItemElementCollisionEvent event){

	}


	/**
	 * The first flag marks changes to the collision setup (shape, mass). The second marks
	 * interaction-related changes (interactable, collision listening). Every other setter passes
	 * false for both.
	 */
	private void updateElement(boolean updateCollision, boolean updateInteraction){

	}
}
