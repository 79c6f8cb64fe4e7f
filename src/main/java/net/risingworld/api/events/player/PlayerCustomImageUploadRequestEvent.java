package net.risingworld.api.events.player;

import net.risingworld.api.events.Cancellable;

/**
* This event is thrown after a player has requested the upload of a custom image. I.e. every time an upload is initiated.
* Hence, this event occurs even before the image data is actually uploaded to the server.
* <p>
* This event can be cancelled. In this case the uploaded picture file will be discarded.
* <p>
* Event-Path: net.risingworld.api.events.player.PlayerCustomImageUploadRequestEvent
*/
public final class PlayerCustomImageUploadRequestEvent extends PlayerEvent implements Cancellable
{
    private PlayerCustomImageUploadRequestEvent(long pointer)
    {
    	super(pointer);
    }

	public int getImageID()
	{
		CheckIsValid();
		return getImageID(pointer);
	}
	
	public String getImageName()
	{
		CheckIsValid();
		return getImageName(pointer);
	}
	
	/**
	 * The name is written straight to the native event, and null is forwarded as is.
	 */
	public void setImageName(String name)
	{
		CheckIsValid();
		setImageName(pointer,name);
	}

	public int getOriginalWidth()
	{
		CheckIsValid();
		return getOriginalWidth(pointer);
	}
	
	public int getOriginalHeight()
	{
		CheckIsValid();
		return getOriginalHeight(pointer);
	}
	
	public int getTargetDimension()
	{
		CheckIsValid();
		return getTargetDimension(pointer);
	}

    /**
     *  Sets the target width and height to which the uploaded image is resized when it arrives on the server. The actual box in which the image will fit is a combination of the image proportion and the provided dimension.
     *  A 2000x1000 pixel image with a value of 512 would therefore become 512x256, a 1000x2000 image 256x512, and a 1500x1500 image 512x512.
     *  @param dim Values between 1 and 8192 are accepted. Entering a value smaller than 1 will set it to 1, and larger than 8192 to 8192.
     */
	public void setTargetDimension(int dim)
	{
	    // Clamped before it reaches native code, so only 1..8192 is ever sent. For example, 0
	    // becomes 1 and 10000 becomes 8192.
	    if (dim < 1) dim = 1;
	    else if (dim > 8192) dim = 8192;

		// The clamp only touches the local copy, so doing it before the validity check has no side
		// effect.
		CheckIsValid();
		setTargetDimension(pointer,dim);
	}

	/**
	 * Cancellation lives in the inherited cancelled field. These two methods never pass it through
	 * the pointer.
	 */
	@Override
	public boolean isCancelled() {
		return cancelled;
	}
	
	@Override
	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
	
	private native int getImageID(long pointer);
	private native String getImageName(long pointer);
	private native void setImageName(long pointer, String name);
	private native int getOriginalWidth(long pointer);
	private native int getOriginalHeight(long pointer);
	private native int getTargetDimension(long pointer);
	private native void setTargetDimension(long pointer, int dim);
}
