package net.risingworld.api.world;

import net.risingworld.api.utils.Quaternion;
import net.risingworld.api.utils.Vector3f;

/** Represents a single element of an object, like a wooden wall from a floor or a wooden log from a tree in a tree object.
 * @see ObjectComponent
 * These informations are only relevant for the world. I.e., the functionality of these objects is handled by the game.
 * So setting status codes for example only changes their state visually, but will not contribute to the actual functionality of this element. */
public class ObjectElement
{
    /** Contains local x,y, and z indizes, and an object-id. */
    public final long globalID;
    /** Index x within the chunk. */
    public final int cx;
    /** Index y within the chunk. */
    public final int cy;
    /** Index z within the chunk. */
    public final int cz;

    /**
     * All four values together name the element. No native handle is kept, so every native call
     * receives all four. Because they are final, an instance always refers to the same element,
     * and isValid queries the native side with that same key.
     */
    private ObjectElement(long globalID, int cx, int cy, int cz)
    {
        this.globalID = globalID;
        this.cx = cx;
        this.cy = cy;
        this.cz = cz;
    }

    public boolean isValid(){
        return isValid(globalID, cx, cy, cz);
    }

    /** Returns the world position of this element.*/
    public Vector3f getWorldPosition()
    {
        return getWorldPosition(globalID, cx, cy, cz);
    }

    /** Returns the rotation of this element.*/
    public Quaternion getRotation()
    {
        return getRotation(globalID, cx, cy, cz);
    }

    /** Set the rotation of this element.
     * @param rotation A quaternion describing the new rotation.*/
    public void setRotation(Quaternion rotation)
    {
        // The quaternion is split into x, y, z, w. A null rotation throws NullPointerException
        // before any native call.
        setRotation(globalID, cx, cy, cz, rotation.x, rotation.y, rotation.z, rotation.w);
    }

    /** Returns the scale of this element.*/
    public Vector3f getScale()
    {
        return getScale(globalID, cx, cy, cz);
    }

    /** Returns the color of this element. Only the first three bytes of the int are relevant (xxrrggbb).*/
    public int getColor()
    {
        // Layout is xxrrggbb. For example, 0x00FF8000 is r=255, g=128, b=0, and the top byte does
        // not matter.
        return getColor(globalID, cx, cy, cz);
    }

    /** Set the color of this element.
     * @param rgb Only the first three bytes of the int are used (xxrrggbb).*/
    public void setColor(int rgb)
    {
        setColor(globalID, cx, cy, cz, rgb);
    }

    /** Returns the status code of this element.*/
    public byte getStatus()
    {
        // Per the class doc, status only affects appearance, not the element's function.
        return getStatus(globalID, cx, cy, cz);
    }

    /** Set the status code of this element.
     * @param s Status code in range [0,15].*/
    public void setStatus(byte s)
    {
        // The byte is forwarded unchecked. The documented range [0,15] is not enforced here.
        setStatus(globalID, cx, cy, cz, s);
    }

    private native boolean isValid(long globalID, int cx, int cy, int cz);
    private native Vector3f getWorldPosition(long globalID, int cx, int cy, int cz);
    private native Quaternion getRotation(long globalID, int cx, int cy, int cz);
    private native void setRotation(long globalID, int cx, int cy, int cz, float x, float y, float z, float w);
    private native Vector3f getScale(long globalID, int cx, int cy, int cz);
    private native int getColor(long globalID, int cx, int cy, int cz);
    private native void setColor(long globalID, int cx, int cy, int cz, int rgb);
    private native byte getStatus(long globalID, int cx, int cy, int cz);
    private native void setStatus(long globalID, int cx, int cy, int cz, byte s);

}
