/*
 * Holds only the Player given to PlayerEvent and adds no fields or methods of its own.
 */
package net.risingworld.api.events.player;

import net.risingworld.api.objects.Player;

public class PlayerVehicleEvent extends PlayerEvent {
    
    public PlayerVehicleEvent(Player player) {
        super(player);
    }
}
