/*
 * Base for Player–Npc events, storing the Npc beside the Player held by PlayerEvent.
 */
package net.risingworld.api.events.player;

import net.risingworld.api.objects.Npc;
import net.risingworld.api.objects.Player;

public class PlayerNpcEvent extends PlayerEvent {
    
    /**
     * Package-private so subclasses in this package can read it directly.
     */
    Npc npc;

    public PlayerNpcEvent(Player player, Npc npc) {
        super(player);
        this.npc = npc;
    }
    
    /**
     * Gets the Npc that interacts with the Player.
     */
    public Npc getNpc(){
        return npc;
    }
}
