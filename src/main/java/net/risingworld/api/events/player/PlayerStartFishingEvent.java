/*
 * Describes the start of a fishing attempt: position, water depth and type, whether bait is on the
 * rod, the seconds to wait for a bite, and the prefab id of the item to be caught. Listeners may
 * change the wait time and the catch item, or cancel. The other values are fixed at construction.
 */
package net.risingworld.api.events.player;

import net.risingworld.api.events.Cancellable;
import net.risingworld.api.objects.Player;
import net.risingworld.api.utils.Vector3f;

/**
 * Called when a Player starts fishing.
 */
public class PlayerStartFishingEvent extends PlayerEvent implements Cancellable {
    
    private Vector3f position;
    private int waterdepth;
    private byte watertype;
    /**
     * Has no setter, so listeners can read whether bait is attached but cannot change it.
     */
    private boolean hasBait;
    /**
     * Measured in seconds. setWaitTime stores any int without checks, including zero or negative
     * values.
     */
    private int waitTime;
    /**
     * Holds a prefab id as a short rather than an Item object. setCatchItem replaces it with any
     * short value, unchecked.
     */
    private short catchItem;
    private boolean cancelled = false;
    
    /**
     * Called by the server to construct the event. 
     * There is usually no reason to call this method.
     * 
     * @param player The Player who starts fishing
     * @param fishingPosition The position where the Player is fishing
     * @param waterdepth The water depth
     * @param watertype The type of water
     * @param hasBait True if there is bait on the fishing rod
     * @param waitTime The time in seconds the Player has to wait for a bite
     * @param catchItemID The prefab id of the item to catch
     */
    public PlayerStartFishingEvent(Player player, Vector3f fishingPosition, int waterdepth, byte watertype, boolean hasBait, int waitTime, short catchItemID){
        super(player);
        this.position = fishingPosition;
        this.waterdepth = waterdepth;
        this.watertype = watertype;
        this.hasBait = hasBait;
        this.waitTime = waitTime;
        this.catchItem = catchItemID;
    }
    
    /**
     * Gets the position where the Player is fishing.
     */
    public Vector3f getFishingPosition(){
        return position;
    }
    
    /**
     * Gets the time in seconds the Player has to wait for a bite.
     */
    public int getWaitTime(){
        return waitTime;
    }
    
    /**
     * Sets the time in seconds the Player has to wait for a bite.
     * 
     * @param seconds The time span in seconds
     */
    public void setWaitTime(int seconds){
        this.waitTime = seconds;
    }
    
    /**
     * Gets if as bait has been attached to the fishing rod.
     */
    public boolean hasBait(){
        return hasBait;
    }
    
    /**
     * Gets the depth of the water.
     */
    public int getWaterDepth(){
        return waterdepth;
    }
    
    /**
     * Gets the water type.
     */
    public byte getWaterID(){
        // Returns the watertype byte as stored; the getter name differs from the field name, but
        // both refer to the same value.
        return watertype;
    }
    
    /**
     * Gets the ID of the Item that has been catched by the Player.
     */
    public short getCatchItem(){
        return catchItem;
    }
    
    /**
     * Sets the ID of the Item that has been catched by the Player.
     * 
     * @param id The prefab id of the Item
     */
    public void setCatchItem(short id){
        this.catchItem = id;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
