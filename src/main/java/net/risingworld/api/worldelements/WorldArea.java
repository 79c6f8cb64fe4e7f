package net.risingworld.api.worldelements;

import net.risingworld.api.utils.Area;
import net.risingworld.api.utils.Quaternion;
import net.risingworld.api.utils.Utils;
import net.risingworld.api.utils.Vector3f;

/**
 * This class represents a colored area in the world. It is useful if players have to mark an area on the map or just to show players where something is located.
 */
public class WorldArea extends WorldElement {


	private Area area = null;

	private boolean alwaysVisible = true;
	private boolean frameVisible = true;

	private int color = 0xFFFFFF88;
	/**
	 * This copies color, so it relies on color being declared above. With the order swapped,
	 * frameColor would start as 0.
	 */
	private int frameColor = color;



	/**
	 * Creates a visual representation of the given {@link Area} object based on its coordinates.
	 *
	 * @param area The area to represent.
	 */
	public WorldArea(Area area){

		this.area = area;
		// The element's transform is derived from the area right after the area is stored.
		this.setPositionAndRotation();
	}



	/**
	 * Sets the area to represent visually.
	 *
	 * @param area The area to represent.
	 */
	public void setArea(Area area){
		// There is no change check here. Setting the same area again still recomputes the
		// transform and sends the area update.
		this.area = area;
		this.setPositionAndRotation();
		this.updateElement(true);
	}

	/**
	 * Updates the visual representation based on the current coordinates of the associated area.
	 */
	public void updateCoordinates(){

		// Without an area there is nothing to derive from, so the call does nothing.
		if(area != null){
			setPositionAndRotation();
			updateElement(true);
		}
	}



	/**
	 * Gets the associated area object.
	 *
	 * @return The area associated with this rendered area.
	 */
	public Area getArea(){

		return area;
	}



	/**
	 * Sets a flag which indicates that the area will be always visible to players.
	 *
	 * @param set To set whether this area should be always visible to players.
	 */
	public void setAlwaysVisible(boolean set){

		if(alwaysVisible != set){

			alwaysVisible = set;
			// Visibility and color changes pass false. Only area changes pass true.
			updateElement(false);
		}
	}



	/**
	 * Checks whether this area is always visible.
	 *
	 * @return {@code true} if the area is always visible, {@code false} otherwise.
	 */
	public boolean isAlwaysVisible(){

		return alwaysVisible;
	}



	/**
	 * Sets if the frame should be rendered around this area. If you disable this, only a color float will be rendered.
	 *
	 * @param set Whether to render the frame.
	 */
	public void setFrameVisible(boolean set){

		if(frameVisible != set){

			frameVisible = set;
			updateElement(false);
		}
	}



	/**
	 * Checks whether the frame will be rendered around this area.
	 *
	 * @return {@code true} if the frame will be rendered around this area, {@code false} otherwise.
	 */
	public boolean isFrameVisible(){

		return frameVisible;
	}



	/**
	 * Sets the color of this area.
	 *
	 * @param color The color of this area in RGBA format (hex).
	 */
	public void setColor(int color){

		if(this.color != color){

			this.color = color;
			updateElement(false);
		}
	}



	/**
	 * Sets the color of this area.
	 *
	 * @param r The red value of the color (0 - 1.0 as float).
	 * @param g The green value of the color (0 - 1.0 as float).
	 * @param b The blue value of the color (0 - 1.0 as float).
	 * @param a The alpha value of the color (0 - 1.0 as float, 0 is invisible, 1 is opaque).
	 */
	public void setColor(float r, float g, float b, float a){

		// This converts once and reuses the int setter along with its change check.
		setColor(Utils.GeneralUtils.colorRGBAToInt(r, g, b, a));
	}



	/**
	 * Gets the color of this area.
	 *
	 * @return The color of this area as RGBA value.
	 */
	public int getColor(){

		return color;
	}



	/**
	 * Sets the color of the frame. The frame will only be visible if {@link #setFrameVisible visibility of the frame}
	 * has been set to {@code true}.
	 *
	 * @param color The color in RGBA format (hex) of the frame.
	 */
	public void setFrameColor(int color){

		if(frameColor != color){

			frameColor = color;
			updateElement(false);
		}
	}



	/**
	 * Sets the color of the frame.
	 *
	 * @param r The red value of the color (0 - 1.0 as float).
	 * @param g The green value of the color (0 - 1.0 as float).
	 * @param b The blue value of the color (0 - 1.0 as float).
	 * @param a The alpha value of the color (0 - 1.0 as float, 0 is invisible, 1 is opaque).
	 */
	public void setFrameColor(float r, float g, float b, float a){

		setFrameColor(Utils.GeneralUtils.colorRGBAToInt(r, g, b, a));
	}



	/**
	 * Gets the color of the frame.
	 *
	 * @return The RGBA color (in hex) of this area frame.
	 */
	public int getFrameColor(){

		return frameColor;
	}



	private void setPositionAndRotation(){

		if(area == null){
			return;
		}
		// The end block belongs to the area, so the centre lies half a block past the middle of
		// the start and end block positions.
		Vector3f start = Utils.ChunkUtils.getGlobalPosition(area.getStartChunkPosition(), area.getStartBlockPosition());
		Vector3f end = Utils.ChunkUtils.getGlobalPosition(area.getEndChunkPosition(), area.getEndBlockPosition());
		setPosition((start.x + end.x + 1f) / 2f, (start.y + end.y + 1f) / 2f, (start.z + end.z + 1f) / 2f);
		setRotation(new Quaternion());
	}


	/**
	 * The flag is true only when the area geometry was replaced or re-read.
	 */
	private void updateElement(boolean updateArea){

	}
}
