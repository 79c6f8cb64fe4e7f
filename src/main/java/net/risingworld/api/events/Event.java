/*
 * Base of every event the server hands to a listener. Events that read their data from the engine
 * hold the engine's pointer; the engine sets it to 0 once the listeners ran.
 */
package net.risingworld.api.events;

public abstract class Event {
    
    protected long pointer;
    protected boolean cancelled;
    
    public Event(){
    }
    
    public Event(long pointer){
        this.pointer = pointer;
    }
    
    /**
     * Refuses any use of the event after the engine has invalidated it.
     */
    protected void CheckIsValid(){
        if(pointer == 0){
            throw new IllegalStateException("The event is no longer valid");
        }
    }
}
