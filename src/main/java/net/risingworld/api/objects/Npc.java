/*
 * Marker type for an npc; it declares no methods of its own.
 */
package net.risingworld.api.objects;

public interface Npc {
}
