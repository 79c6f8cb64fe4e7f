/*
 * Declares no methods; it only holds the Unit enum of hours and minutes.
 */
package net.risingworld.api.objects;

public interface Time {
    
    public enum Unit {
        
        Hours,
        
        Minutes
    }
}
