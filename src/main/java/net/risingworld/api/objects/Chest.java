/*
 * Marker type for a chest; it declares no methods of its own.
 */
package net.risingworld.api.objects;

public interface Chest {
}
