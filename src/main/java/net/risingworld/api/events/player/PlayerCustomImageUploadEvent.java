package net.risingworld.api.events.player;

import net.risingworld.api.utils.CustomImage;

/**
* This event is thrown after a picture file with custom image data has been fully uploaded to the server and is now 
* ready to use.
* <p>
* Event-Path: net.risingworld.api.events.player.PlayerCustomImageUploadEvent
*/
public final class PlayerCustomImageUploadEvent extends PlayerEvent
{	
	private PlayerCustomImageUploadEvent(long pointer)
	{
		super(pointer);
	}

	/**
	 * Every accessor calls CheckIsValid first, because the value is read through the native
	 * pointer behind this event.
	 */
	public CustomImage getImage()
	{
		CheckIsValid();
		return getImage(pointer);
	}

    public int getTotalBytes()
    {
    	CheckIsValid();
    	return getTotalBytes(pointer);
    }

	private native CustomImage getImage(long pointer);
	private native int getTotalBytes(long pointer);
}
