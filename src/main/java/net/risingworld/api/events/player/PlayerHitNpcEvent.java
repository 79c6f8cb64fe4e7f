/*
 * Describes a Player's hit on an Npc before its damage is applied. The Npc comes from
 * PlayerNpcEvent, while the hit point, damage and distance are stored here. Listeners may move the
 * hit point, change the damage or cancel; the distance is read-only.
 */
package net.risingworld.api.events.player;

import net.risingworld.api.events.Cancellable;
import net.risingworld.api.objects.Npc;
import net.risingworld.api.objects.Player;
import net.risingworld.api.utils.Vector3f;

/**
 * Called when a Player hits an Npc.
 */
public class PlayerHitNpcEvent extends PlayerNpcEvent implements Cancellable {

    private Vector3f damagePoint;
    private short damage;
    private float distance;
    private boolean cancelled = false;
    
    /**
     * Called by the server to construct the event. 
     * There is usually no reason to call this method.
     * 
     * @param player The Player who is interacting
     * @param targetNpc The Npc which is being hit
     * @param damagePoint The point where the Player hit the Npc
     * @param damage The amount of damage
     * @param distance The distance between the Player and the Npc
     */
    public PlayerHitNpcEvent(Player player, Npc targetNpc, Vector3f damagePoint, short damage, float distance){
        super(player,targetNpc);
        this.damagePoint = damagePoint;
        this.damage = damage;
        this.distance = distance;
    }

    /**
     * Gets the Npc that has been hit by the Player.
     */
    @Override
    public Npc getNpc() {
        // Only delegates to the parent, so it returns the same Npc as getTargetNpc.
        return super.getNpc();
    }
    
    /**
     * Sets the position where the Player hit the Npc.
     * 
     * @param position The impact position
     */
    public void setDamagePosition(Vector3f position){
        // Reads x, y and z from the argument and passes them on, so the argument must not be null.
        // The argument object itself is not kept.
        this.setDamagePosition(position.x, position.y, position.z);
    }
    
    /**
     * Sets the position where the Player hit the Npc.
     * 
     * @param x The x impact position
     * @param y The y impact position
     * @param z The z impact position
     */
    public void setDamagePosition(float x, float y, float z){
        // Calls set on the Vector3f held since construction instead of storing a new object, so
        // the constructor must have received a non-null damagePoint.
        this.damagePoint.set(x, y, z);
    }
    
    /**
     * Gets the position where the Player hit the Npc.
     */
    public Vector3f getDamagePosition(){
        return this.damagePoint;
    }
    
    /**
     * Sets the amount of damage that will hurt the Npc.
     */
    public void setDamage(short damage){
        // No range check is made; the short type limits values to -32768 to 32767.
        this.damage = damage;
    }
     
    /**
     * Gets the amount of damage that the Npc will be hurt by.
     */
    public short getDamage(){
        return this.damage;
    }
    
    /**
     * Gets the distance between the Player and the Npc
     */
    public float getDistance(){
        return this.distance;
    }
    
    /**
     * Gets the target Npc that the Player hits.
     */
    public Npc getTargetNpc(){
        // Reads the npc field of PlayerNpcEvent directly, which is visible here because both
        // classes share a package.
        return this.npc;
    }

    @Override
    public boolean isCancelled(){
        return this.cancelled;
    }
    
    @Override
    public void setCancelled(boolean cancel){
        this.cancelled = cancel;
    }
}
