/*
 * Describes a catch made while fishing. The fishing position and the caught Item are fixed at
 * construction. Listeners may change whether the bait is taken from the rod, and may cancel the
 * catch. removeBait writes the same flag that removesBait reads.
 */
package net.risingworld.api.events.player;

import net.risingworld.api.events.Cancellable;
import net.risingworld.api.objects.Item;
import net.risingworld.api.objects.Player;
import net.risingworld.api.utils.Vector3f;

/**
 * Called when a Player catches something while fishing.
 */
public class PlayerCatchFishEvent extends PlayerEvent implements Cancellable {
    
    private Vector3f position;
    private Item catchedItem;
    /**
     * Starts with the value the constructor received and is replaced by each call to removeBait.
     * For example, a false passed in reads as true from removesBait after removeBait(true).
     */
    private boolean removeBait;
    private boolean cancelled = false;
    
    /**
     * Called by the server to construct the event. 
     * There is usually no reason to call this method.
     * 
     * @param player The Player who is fishing
     * @param fishingPosition The position where the Player is fishing
     * @param catchedItem The caught Item
     * @param removeBait If true, the bait is removed from the fishing rod
     */
    public PlayerCatchFishEvent(Player player, Vector3f fishingPosition, Item catchedItem, boolean removeBait){
        super(player);
        this.position = fishingPosition;
        this.catchedItem = catchedItem;
        this.removeBait = removeBait;
    }
    
    /**
     * Gets the position where the Player is fishing.
     */
    public Vector3f getFishingPosition(){
        return position;
    }
    
    /**
     * Gets the Item that has been caught.
     */
    public Item getCatchedItem(){
        return catchedItem;
    }

    /**
     * Gets if the bait will be removed from the fishing rod.
     */
    public boolean removesBait(){
        return this.removeBait;
    }
    
    /**
     * Sets if the bait will be removed from  the fishing rod.
     * 
     * @param set If true, then the bait will be removed
     */
    public void removeBait ( boolean set){
        // Only records the choice in the flag; no bait is touched here.
        this.removeBait = set;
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
