/*
 * Carries the data of an Npc death to listeners: the dead Npc, what killed it, where it died and a
 * Cause value. These four are set once by the constructor and only read afterwards. The one thing
 * a listener can change is the cancel flag, written by setCancelled and read back by isCancelled.
 */
package net.risingworld.api.events.npc;

import net.risingworld.api.events.Cancellable;
import net.risingworld.api.events.Event;
import net.risingworld.api.objects.Npc;
import net.risingworld.api.utils.Vector3f;

/**
 * Called when an Npc died.
 */
public class NpcDeathEvent extends Event implements Cancellable {
    
    private Npc npc;
    /**
     * Typed as Object because the killer can be a Player or an Npc, so callers must test its type
     * with instanceof before casting. It is null when neither a Player nor an Npc caused the
     * death.
     */
    private Object killer;
    private Vector3f deathPosition;
    private Cause cause;
    /**
     * Starts false, so the event counts as not cancelled until a listener calls
     * setCancelled(true).
     */
    private boolean cancelled = false;
    
    /**
     * Called by the server to construct the event. 
     * There is usually no reason to call this method.
     * 
     * @param npc The Npc that was killed
     * @param killer The killer which can be a Player or an Npc
     * @param deathPosition The position where the Npc has been killed
     * @param cause The Cause of death
     */
    public NpcDeathEvent(Npc npc, Object killer, Vector3f deathPosition, Cause cause){
        this.npc = npc;
        this.deathPosition = deathPosition;
        this.killer = killer;
        this.cause = cause;
    }
    
    /**
     * Gets the Npc that was killed.
     */
    public Npc getNpc(){
        return npc;
    }
    
    /**
     * Gets the position where the Npc was killed.
     */
    public Vector3f getDeathPosition(){
        return deathPosition;
    }
    
    /**
     * Gets the killer.
     * 
     * @return If the Npc was killed by a Player or Npc, it returns the responsible Player or Npc. 
     * In other kill cases it returns null.
     */
    public Object getKiller(){
        return killer;
    }
    
    /**
     * Gets the reason why the Npc was killed.
     */
    public Cause getCause(){
        return cause;
    }

    @Override
    public boolean isCancelled(){
        return cancelled;
    }

    @Override
    public void setCancelled(boolean cancel){
        // Stores the flag exactly as given, and each call overrides the one before. For example,
        // setCancelled(true) followed by setCancelled(false) leaves isCancelled returning false.
        this.cancelled = cancel;
    }

    /**
     * Defines the cause of death.
     */
    public enum Cause{
        /**
         * Cause was unkown.
         */
        Unknown,
        
        /**
         * The Npc is killed by a Player.
         */
        KilledByPlayer,
        
        /**
         * The Npc is killed by another Npc.
         */
        KilledByNpc,
        
        /**
         * The Animal has drown.
         */
        Drowned,
        
        /**
         * The Animal has been burned.
         */
        Burned,
        
        /**
         * The Animal was killed by an explosion.
         */
        Explosion,
        
        /**
         * The Animal was killed by fall damage.
         */
        FallDamage,
        
        /**
         * The Animal was killed by age.
         */
        OldAge
    }
}
