package net.risingworld.api.assets;

/**
 * A model that a World3DModel shows.
 */
public class ModelAsset {
}
