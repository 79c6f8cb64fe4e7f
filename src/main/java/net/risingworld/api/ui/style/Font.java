package net.risingworld.api.ui.style;

/**
 * The font of a text.
 */
public class Font {
    
    public static final Font Default = new Font();
}
