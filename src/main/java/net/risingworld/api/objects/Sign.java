/*
 * Marker type for a sign; it declares no methods of its own.
 */
package net.risingworld.api.objects;

public interface Sign {
}
