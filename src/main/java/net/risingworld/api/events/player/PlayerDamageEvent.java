/*
 * Describes damage about to be applied to a Player: the amount, the health before the hit, and a
 * Cause. Listeners may change the damage through setDamage and may cancel the event. Cancelling is
 * ignored when the cause is Unknown. previousHealth and cause stay as constructed.
 */
package net.risingworld.api.events.player;

import net.risingworld.api.events.Cancellable;
import net.risingworld.api.objects.Player;

/**
 * Called when a Player is damaged.
 */
public class PlayerDamageEvent extends PlayerEvent implements Cancellable{
    
    /**
     * A short, so setDamage accepts values from -32768 to 32767. This class does not clamp the
     * value or check its sign.
     */
    short damage;
    /**
     * Only reported, never changed here. It lets a listener weigh the damage against the health
     * the Player started from, for example damage 30 against previousHealth 100.
     */
    int previousHealth;
    Cause cause;
    boolean cancelled = false;
    
    /**
     * Called by the server to construct the event. 
     * There is usually no reason to call this method.
     * 
     * @param player The Player that is damaged
     * @param damage The amount of damage
     * @param previousHealth The current health of the Player before the damage
     * @param cause The cause of damage
     */
    public PlayerDamageEvent(Player player, short damage, int previousHealth, Cause cause){
        super(player);
        this.damage = damage;
        this.previousHealth = previousHealth;
        this.cause = cause;
    }

    /**
     * Sets the amount of damage
     *
     * @param damage The amount of damage
     */
    public void setDamage(short damage) {
        this.damage = damage;
    }

    /**
     * Gets the amount of damage
     */
    public short getDamage(){
        return damage;
    }
    
    /**
     * Gets the health of the Player before damaging.
     */
    public int getPreviousHealth(){
        return previousHealth;
    }

    /**
     * Gets the cause of damage.
     */
    public Cause getCause() {
        return cause;
    }
    
    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void setCancelled(boolean cancel) {
        // Events with Cause.Unknown cannot be cancelled: for such an event setCancelled(true)
        // returns here and isCancelled() still reports false. For every other cause the flag is
        // stored as given.
        if(cause == Cause.Unknown){
            return;
        }
        this.cancelled = cancel;
    }

    /**
     * Defines the causes of damage.
     */
    public enum Cause{
        
        /**
         * Cause was unkown.
         */
        Unknown,

        /**
         * The Player was hit by a Player (aggressive Player).
         */
        PlayerAttack,

        /**
         * The Player was hit by an Npc (aggressive Npc).
         */
        NpcAttack,

        /**
         * The Player is damaged by drowning.
         */
        Drowning,

        /**
         * The Player is damaged by fire.
         */
        Burning,

        /**
         * The Player died because of an explosion (aggressive Player, NPC).
         */
        Explosion,

        /**
         * The Player has been hurt by fall damage.
         */
        FallDamage,

        /**
         * The Player is damaged because of bleeding.
         */
        Bleeding,
        
        /**
         * The Player is damaged by starvation.
         */
        Starvation,
        
        /**
         * The Player is damaged by dehydration.
         */
        Dehydration,
        
        /**
         * The Player is damaged by too cold or to hot temperatures.
         */
        Temperature,
        
        /**
         * The Player is hit by a trap.
         */
        Trap

    }
}
