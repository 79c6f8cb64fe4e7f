package net.risingworld.api.objects;

/**
 * The inventory of a Player.
 */
public interface Inventory {
    
    public Item getItem(int slot, SlotType type);
    
    public enum SlotType {
        
        Quickslot
    }
}
