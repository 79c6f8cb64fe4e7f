package net.risingworld.api.events.player;

import net.risingworld.api.objects.Player;

/**
 * Called when a Player hits a world element.
 */
public class PlayerElementHitEvent extends PlayerEvent {
    
    public PlayerElementHitEvent(Player player){
        super(player);
    }
}
