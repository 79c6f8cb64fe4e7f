/*
 * Describes an Item a Player is about to drop: which Item, how many, the inventory slot and slot
 * type it came from, and the position and rotation it will take. Each value is set once by the
 * constructor and exposed by a getter with no matching setter. A listener can therefore inspect
 * the drop and cancel it, but not alter it.
 */
package net.risingworld.api.events.player;

import net.risingworld.api.events.Cancellable;
import net.risingworld.api.objects.Inventory;
import net.risingworld.api.objects.Item;
import net.risingworld.api.objects.Player;
import net.risingworld.api.utils.Quaternion;
import net.risingworld.api.utils.Vector3f;

/**
 * Called when a player is dropping an item.
 */
public class PlayerDropItemEvent extends PlayerEvent implements Cancellable {
    
    private Item item;
    /**
     * Held separately from the Item. The class checks it against nothing, so zero or negative
     * values pass through as given.
     */
    private int amount;
    /**
     * Meaningful only together with inventorySlotType, because the index alone does not say which
     * part of the Inventory it refers to.
     */
    private int inventorySlot;
    private Inventory.SlotType inventorySlotType;
    private Vector3f position;
    private Quaternion rotation;
    private boolean cancelled = false;
    
    /**
     * Called by the server to construct the event. 
     * There is usually no reason to call this method.
     * 
     * @param player The Player who is dropping the Item
     * @param item The Item that will be dropped
     * @param amount The amount of items that will be dropped
     * @param inventorySlot The index of the Inventory slot
     * @param inventorySlotType The type of the Inventory slot
     * @param position The position where the Item will be dropped
     * @param rotation The rotation in which the Item will be dropped
     */
    public PlayerDropItemEvent(Player player, Item item, int amount, int inventorySlot, Inventory.SlotType inventorySlotType , Vector3f position, Quaternion rotation){
        super(player);
        this.item = item;
        this.amount = amount;
        this.inventorySlot = inventorySlot;
        this.inventorySlotType = inventorySlotType;
        this.position = position;
        this.rotation = rotation;
    }
    
    /**
     * Gets the Item that will be dropped.
     */
    public Item getItem(){
        return item;
    }
    
    /**
     * Gets the amount that will be dropped.
     */
    public int getAmount(){
        return amount;
    }
    
    /**
     * Gets the Inventory slot index where the Item came from.
     */
    public int getInventorySlot(){
        return inventorySlot;
    }
    
    /**
     * Gets the Inventory slot type where the Item came from.
     */
    public Inventory.SlotType getInventorySlotType(){
        return inventorySlotType;
    }
    
    /**
     * Gets the position where the Item will be dropped.
     */
    public Vector3f getPosition(){
        // Returns the stored Vector3f itself rather than a copy, so changes a caller makes to it
        // act on the event's own object. getRotation behaves the same way for the Quaternion.
        return position;
    }
    
    /**
     * Gets the rotation in which the Item will be dropped.
     */
    public Quaternion getRotation(){
        return rotation;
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
