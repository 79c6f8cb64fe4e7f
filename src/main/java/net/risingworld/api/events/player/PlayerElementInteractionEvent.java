package net.risingworld.api.events.player;

import net.risingworld.api.objects.Player;

/**
 * Called when a Player interacts with a world element.
 */
public class PlayerElementInteractionEvent extends PlayerEvent {
    
    public PlayerElementInteractionEvent(Player player){
        super(player);
    }
}
