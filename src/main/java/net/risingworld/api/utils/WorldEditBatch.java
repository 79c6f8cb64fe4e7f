package net.risingworld.api.utils;

/**
 * A batch of block or terrain edits that the world executes at once.
 */
public class WorldEditBatch {

}
