/*
 * Signals the end of fishing. It carries only the Player and cannot be cancelled.
 */
package net.risingworld.api.events.player;

import net.risingworld.api.objects.Player;

/**
 * Called when a Player stops fishing.
 */
public class PlayerStopFishingEvent extends PlayerEvent {
    
    public PlayerStopFishingEvent(Player player){
        super(player);
    }
}
