package net.risingworld.api.events;

/**
 * Interface which is to be used by all the classes that need to handle events.
 *
 */
public interface Listener {
    
}
