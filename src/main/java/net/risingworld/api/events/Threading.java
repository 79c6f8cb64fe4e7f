package net.risingworld.api.events;

/**
 * Defines whether an event method may be called asynchronously or not.
 */
public enum Threading {
    
    Sync,
    
    Async
}
