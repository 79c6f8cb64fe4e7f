package net.risingworld.api.assets;

/**
 * A texture that a World3DModel shows.
 */
public class TextureAsset {
}
