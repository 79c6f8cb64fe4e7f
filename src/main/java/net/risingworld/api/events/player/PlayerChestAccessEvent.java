/*
 * Signals that a Player opens a Chest, reusing the object data held by PlayerObjectEvent. The
 * chest id comes from that parent's info id. getChest turns the id into a Chest through the world
 * held by PluginManager.
 */
package net.risingworld.api.events.player;

import commons.objects.ObjectElement;

import net.risingworld.api.events.Cancellable;
import net.risingworld.api.events.player.world.PlayerObjectEvent;
import net.risingworld.api.objects.Chest;
import net.risingworld.api.objects.Player;

import pluginapi.PluginManager;

/**
 * Called when a Player inspects a Chest.
 * If the event is cancelled the player is unable to see the content of the Chest or to move Items in the Chest.
 */
public class PlayerChestAccessEvent extends PlayerObjectEvent implements Cancellable {
    
    /**
     * Package-private and false by default, so the chest stays accessible unless a listener
     * cancels.
     */
    boolean cancelled = false;
    
    public PlayerChestAccessEvent(Player player, ObjectElement object) {
        super(player, object);
    }
    
    /**
     * Forwards the raw object fields unchanged to the parent, as an alternative to passing an
     * ObjectElement.
     */
    public PlayerChestAccessEvent(Player player, short objectid, byte variation, int cx, int cy, int cz, short px, short py, short pz, short rx, short ry, short rz, int info, byte status) {
        super(player, objectid, variation, cx, cy, cz, px, py, pz, rx, ry, rz, info, status);
    }
    
    /**
     * Gets the id of the Chest that the Player interacts with.
     */
    public int getChestID(){
        return this.getObjectInfoID();
    }
    
    /**
     * Gets the Chest object that the Player interacts with.
     */
    public Chest getChest(){
        // Nothing is cached: every call goes through PluginManager.getWorld() and repeats the
        // lookup by getChestID().
        return PluginManager.getWorld().getChest(this.getChestID());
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
