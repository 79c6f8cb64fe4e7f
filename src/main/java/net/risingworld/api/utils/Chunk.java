package net.risingworld.api.utils;

/**
 * A chunk of the world as the server hands it out.
 */
public interface Chunk {

}
