package net.risingworld.api.worldelements;

import net.risingworld.api.ui.style.Font;
import net.risingworld.api.utils.Utils;

/**
 * This class represents a 3D text on the ground.
 *
 * <p>You can create multiple instances of this text anywhere and clients will see this text somewhere in the world.
 *
 *
 * <p>To create a new instance use public constructor: {@link #World3DText(String)}.
 */
public class World3DText extends WorldElement {

	/**
	 * These defaults apply until a setter changes them. Billboard is on, and the text shows only
	 * while targeted.
	 */
	private String text = "";
	private boolean alwaysVisible = false;
	private boolean billboard = true;
	private Font font = Font.Default;
	/**
	 * Stored as a byte. setFontsize clamps the value to 0..100, so the cast never wraps.
	 */
	private byte fontsize = 5;
	private int fontcolor = 0xFFFFFFFF;
	/**
	 * 0 means no background is drawn.
	 */
	private int backgroundColor = 0;



	/**
	 * Creates a new instance of a 3D text with the specified text message.
	 *
	 * @param text The text message of this new 3D text.
	 */
	public World3DText(String text){

		this.text = text != null ? text : "";
	}


	/**
	 * Sets the text message of this 3D text. The changes will be visible to all clients.
	 *
	 * @param text The text message for this text.
	 */
	public void setText(String text){

		// Null is turned into an empty string first, so null and "" clear the text the same way.
		if(text == null){

			text = "";
		}
		
		if(!this.text.equals(text)){
		  
			this.text = text;
			updateElement();
		}
	  }


	/**
	 * Gets the text message of this text.
	 *
	 * @return The text message for this text.
	 */
	public String getText(){

		return text;
	}


	/**
	 * Sets the way how this 3D text will be visible to the player.
	 *
	 * <p>If a 3D text is not set to always visible it will be only visible when it has been targeted by the client.
	 *
	 * @param set Whether to show the text always to clients or only when targeted by the client.
	 */
	public void setAlwaysVisible(boolean set){

		if(alwaysVisible != set){

			alwaysVisible = set;
			updateElement();
		}
	}


	/**
	 * Checks whether this 3D text is visible all the time.
	 *
	 * @return {@code true} if is visible all the time, {@code false} otherwise.
	 */
	public boolean isAlwaysVisible(){

		return alwaysVisible;
	}



	/**
	 * Enables or disables the billboard mode for this 3D text.
	 * 
	 * <p>If enabled, the 3D text will face the player; always the same side. If disabled, there will
	 * be only one side visible; the other side is transparent; you can still see it, but it will be invisible.
	 *
	 * @param set Whether to use the billboard mode for this 3D text.
	 */
	public void setBillboard(boolean set){

		if(billboard != set){

			billboard = set;
			updateElement();
		}
	}

	/**
	 * Sets the font of this text. The font must be a {@link Font} object, for example a font registered
	 * by the plugin.
	 *
	 * @param font The font that will be used to display this text.
	 */
	public void setFont(Font font){

		if(this.font != font){

			this.font = font;
			updateElement();
		}
	}

	/**
	 * Gets the font which is currently used for displaying this text. This function may
	 * return the default font.
	 * <p>You can set your own font by using {@link #setFont(net.risingworld.api.ui.style.Font) }.
	 *
	 * @return The font that is currently used by this text (may be default font).
	 */
	public Font getFont(){

		return font;
	}

	/**
	 * Checks whether this 3D text is facing always the player.
	 *
	 * @return {@code true} if this 3D text is facing always the player, {@code false} otherwise.
	 */
	public boolean isBillboard(){

		return billboard;
	}



	/**
	 * Sets the font size of this 3D text.
	 *
	 * <p>Note that the value must be between 0 and 100. Small values will have no effect.
	 *
	 * @param size The size of the 3D text. Maximum is 100, minimum is 0.
	 */
	public void setFontsize(int size){

		if(fontsize != size){

			// Out-of-range sizes are clamped instead of rejected: 250 is stored as 100 and -5 as
			// 0. This also keeps the byte cast below from wrapping.
			if(size > 100){

				fontsize = 100;

			}else if(size < 0){

				fontsize = 0;

			}else{

				fontsize = (byte)size;
			}

			updateElement();
		}
	}


	/**
	 * Gets the size of the font.
	 *
	 * @return The font size of this 3D text.
	 */
	public int getFontsize(){

		return fontsize;
	}


	/**
	 * Sets the color of the text as RGBA color.
	 *
	 * @param color The RGBA color of the text as integer in hex RGBA format (eg 0xFF0000FF for blue text, let out alpha value for full opaque).
	 */
	public void setFontColor(int color){

		if(fontcolor != color){

			fontcolor = color;
			updateElement();
		}
	}


	/**
	 * Sets the color of the text using separate RGBA color values.
	 *
	 * @param r The red value of the color (0 - 1.0)
	 * @param g The green value of the color (0 - 1.0)
	 * @param b The blue value of the color (0 - 1.0)
	 * @param a The alpha value of the color (0 - 1.0)
	 */
	public void setFontColor(float r, float g, float b, float a){

		// The float overload converts once and reuses the int setter, so both share its change
		// check.
		setFontColor(Utils.GeneralUtils.colorRGBAToInt(r, g, b, a));
	}



	/**
	 * Gets the color of this text as RGBA value.
	 *
	 * @return The RGBA color of the text as integer in hex RGBA format (eg 0xFF0000FF).
	 */
	public int getFontColor(){

		return fontcolor;
	}



	/**
	 * Sets a solid background behind this text using the given RGBA color.
	 * If set to 0 (Default), the text will be without background.
	 *
	 * @param backgroundColor The RGBA color to display behind the text as integer in hex RGBA format (set to 0 for no background)
	 */
	public void setBackgroundColor(int backgroundColor){

		if(this.backgroundColor != backgroundColor){

			this.backgroundColor = backgroundColor;
			updateElement();
		}
	}


	/**
	 * Sets a solid background behind this text using the given RGBA color as separate number values for
	 * each of the red, green, blue and alpha color channel.
	 *
	 * @param r The red value of the background color (0 - 1.0).
	 * @param g The green value of the background color (0 - 1.0).
	 * @param b The blue value of the background color (0 - 1.0).
	 * @param a The alpha value of the background color (0 - 1.0).
	 */
	public void setBackgroundColor(float r, float g, float b, float a){

		setBackgroundColor(Utils.GeneralUtils.colorRGBAToInt(r, g, b, a));
	}



	/**
	 * Gets the RGBA color value of the background as integer in hex RGBA format, or 0 if there is no background.
	 *
	 * @return The RGBA color of the text background (if any), or 0 (Default) if there is no background set.
	 */
	public int getBackgroundColor(){

		return backgroundColor;
	}



	/**
	 * Every setter calls this only after its stored value has actually changed.
	 */
	private void updateElement(){

	}
}
