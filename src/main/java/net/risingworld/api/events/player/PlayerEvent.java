package net.risingworld.api.events.player;

import net.risingworld.api.events.Event;
import net.risingworld.api.objects.Player;

/**
 * Base of every event that concerns a Player.
 */
public abstract class PlayerEvent extends Event {
    
    Player player;
    
    public PlayerEvent(Player player){
        this.player = player;
    }
    
    public PlayerEvent(long pointer){
        super(pointer);
    }
    
    /**
     * Gets the Player of this event.
     */
    public Player getPlayer(){
        return player;
    }
}
