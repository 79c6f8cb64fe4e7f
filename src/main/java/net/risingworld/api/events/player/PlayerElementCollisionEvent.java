/*
 * Reports the start or end of contact between a Player and a WorldElement. The colliding flag
 * tells which of the two happened. The values are only read through getters, and this event cannot
 * be cancelled.
 */
package net.risingworld.api.events.player;

import net.risingworld.api.objects.Player;
import net.risingworld.api.worldelements.WorldElement;

/**
 * Called when a player starts or stops colliding with a World Element.
 */
public class PlayerElementCollisionEvent extends PlayerEvent {
    private WorldElement worldElement;
    private boolean colliding;
    private float appliedImpulse;

    /**
     * Called by the server to construct the event.
     * There is usually no reason to call this method.
     *
     * @param player The Player that collided with the World Element
     * @param worldElement The World Element that the player collided with
     * @param colliding Whether the player started colliding with the element
     * @param appliedImpulse The physics impulse applied to the player (and element) by this event
     */
    public PlayerElementCollisionEvent(Player player, WorldElement worldElement, boolean colliding, float appliedImpulse) {
        super(player);
        this.worldElement = worldElement;
        this.colliding = colliding;
        this.appliedImpulse = appliedImpulse;
    }

    /**
     * Returns the World Element that collided with the Player.
     */
    public WorldElement getWorldElement() {
        return worldElement;
    }

    /**
     * Returns whether the collision starts (ends).
     */
    public boolean isColliding() {
        // True when the Player starts touching the element, false when that contact ends.
        return colliding;
    }

    /**
     * Returns the physics impulse applied to the player (and element) by this event.
     */
    public float getAppliedImpulse() {
        return appliedImpulse;
    }
}
