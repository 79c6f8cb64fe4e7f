package net.risingworld.api.utils;

/**
 * The level-of-detail data of a chunk as the server hands it out.
 */
public interface ChunkLOD {

}
