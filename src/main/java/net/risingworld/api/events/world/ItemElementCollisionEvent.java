package net.risingworld.api.events.world;

import net.risingworld.api.events.Event;

/**
 * Represents an event triggered during the collision between an ItemElement and an Object.
 */

public final class ItemElementCollisionEvent extends Event {

    private ItemElementCollisionEvent(long p) {
        super(p);
    }
    
    /**
     * Gets the isColliding flag.
     *
     * @return true if the element is currently colliding.
     */
    
    public boolean isColliding() {
        // Validity is checked before the pointer is handed to the native call; keep this order.
        CheckIsValid();
        return isColliding(pointer);
    }
    
/* ------------------------- native Methods ------------------------- */
    
    private native boolean isColliding(long pointer);
    
}
