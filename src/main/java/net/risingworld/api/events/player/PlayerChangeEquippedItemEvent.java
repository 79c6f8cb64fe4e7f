/*
 * Reports a switch of the selected quickslot and holds the new and previous slot indices as bytes.
 * getItem resolves the Item through the Player's Inventory using the new slot.
 */
package net.risingworld.api.events.player;

import net.risingworld.api.objects.Inventory;
import net.risingworld.api.objects.Item;
import net.risingworld.api.objects.Player;

/**
 * Called when a player changes the item he has equipped in his hand.
 */
public class PlayerChangeEquippedItemEvent extends PlayerEvent {

    private byte slot;
    private byte oldslot;

    /**
     * Called by the server to construct the event. 
     * There is usually no reason to call this method.
     * 
     * @param player The player who changed the equipped slot
     * @param slot The new selected slot index in the quickslot bar
     * @param oldslot The previous selected slot index in the quickslot bar
     */
    public PlayerChangeEquippedItemEvent(Player player, byte slot, byte oldslot) {
        super(player);
        this.slot = slot;
        this.oldslot = oldslot;
    }

    /**
     * Gets the number of the selected quickslot.
     */
    public byte getItemSlot() {
        return slot;
    }

    /**
     * Gets the previously selected number of the quickslot.
     */
    public byte getPreviousItemSlot() {
        return oldslot;
    }

    /**
     * Gets the item of the selected quickslot.
     * 
     * @return null if there is no item in the slot
     */
    public Item getItem() {
        // Looks the item up on every call rather than storing it, so the result reflects the
        // quickslot contents at the moment of the call. Both getPlayer() and its Inventory must be
        // available.
        return this.getPlayer().getInventory().getItem(slot, Inventory.SlotType.Quickslot);
    }
}
