/*
 * Contract for events whose cancelled flag a handler can read and change.
 */
package net.risingworld.api.events;

public interface Cancellable {

    /**
     * Check if the event is cancelled.
     */
    boolean isCancelled();

    /**
     * Change the default 'cancelled' state.
     */
    void setCancelled(boolean cancelled);
    
}
