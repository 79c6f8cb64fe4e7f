/*
 * Describes a Player's respawn: the position and rotation the Player appears with, and whether the
 * Inventory is kept. Listeners may change all three or cancel. The position and rotation setters
 * update the objects given to the constructor in place rather than swapping them. Those objects
 * must therefore be non-null.
 */
package net.risingworld.api.events.player;

import net.risingworld.api.events.Cancellable;
import net.risingworld.api.objects.Player;
import net.risingworld.api.utils.Quaternion;
import net.risingworld.api.utils.Vector3f;

/**
 * Called when a Player respawns after dying.
 */
public class PlayerRespawnEvent extends PlayerEvent implements Cancellable {
    
    private Vector3f spawnPosition;
    private Quaternion spawnRotation;
    /**
     * Starts from the constructor value and is overridden by setKeepInventory. For example, a
     * respawn built with false reports true from isKeepingInventory after setKeepInventory(true).
     */
    private boolean keepInventory;
    private boolean cancelled = false;
    
    /**
     * Called by the server to construct the event. 
     * There is usually no reason to call this method.
     * 
     * @param player The respawning Player
     * @param spawnPosition The position where the player will respawn
     * @param spawnRotation The rotation in which the Player will be respaning
     * @param keepInventory True if the Player will keep his Inventory
     */
    public PlayerRespawnEvent(Player player, Vector3f spawnPosition, Quaternion spawnRotation, boolean keepInventory){
        super(player);
        this.spawnPosition = spawnPosition;
        this.spawnRotation = spawnRotation;
        this.keepInventory = keepInventory;
    }
    
    /**
     * Gets the position where the Player will be respawning.
     */
    public Vector3f getSpawnPosition(){
        return this.spawnPosition;
    }
    
    /**
     * Gets the rotation in which the Player will be respawning.
     */
    public Quaternion getSpawnRotation(){
        return this.spawnRotation;
    }
    
    /**
     * Sets the position where the Player will be respawning.
     * 
     * @param position The spawn position
     */
    public void setSpawnPosition(Vector3f position){
        // Passes only the three float components, so the argument object is not kept and later
        // changes to it do not reach the event. The argument must not be null.
        this.setSpawnPosition(position.x, position.y, position.z);
    }
    
    /**
     * Sets the position where the Player will be respawning.
     * 
     * @param x The x spawn position
     * @param y The y spawn position
     * @param z The z spawn position
     */
    public void setSpawnPosition(float x, float y, float z){
        // Writes into the existing spawnPosition rather than replacing it, so the field keeps
        // referring to the object passed to the constructor.
        this.spawnPosition.set(x, y, z);
    }
    
    /**
     * Sets the rotation in which the Player will respawn.
     */
    public void setSpawnRotation(Quaternion rotation){
        // Calls set on the stored rotation instead of replacing the field, so the field keeps
        // referring to the object passed to the constructor.
        this.spawnRotation.set(rotation);
    }
    
    /**
     * Sets if the Player keeps its Inventory.
     */
    public void setKeepInventory(boolean set){
        this.keepInventory = set;
    }

    /**
     * Gets if the Player will keep his Inventory after respawning.
     */
    public boolean isKeepingInventory(){
        return this.keepInventory;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void setCancelled(boolean cancel) {
        this.cancelled = cancel;
    }
}
