package net.risingworld.api.utils;

/**
 * <p>
 * Represents a generic custom image.
 * </p><p>
 * These are usually images that have been uploaded to the server by a player.
 * </p>
 */
public interface CustomImage
{
    /** Returns the id of the image.
     * @return An int.*/
    int getID();

    /** Returns an arbitrary name.
     * @return A String.*/
    String getName();

    /** Returns the image data as a byte array. This is only usefull if ready is true.
     * @return A byte array.*/
    byte[] getData();

    /** Returns whether the image data is ready.
     * @return A boolean value.
     * @see #getPlayerUID()*/
    boolean isReady();

    /** Get UID of the player that created the image.
     * Use this method together with Server.getPlayerByUID() returning the creator of this image.*/
    long getPlayerUID();

    /**Get DB-ID of the player that created the image.
     * Only useful in combination with Server.getPlayerByDatabaseID()*/
    int getPlayerDbID();

    /**@return Creation date of image in seconds,*/
    long getCreationDate();

    /** Only for server-side images */
    int getOriginalWidth();

    /** Only for server-side images */
    int getOriginalHeight();
}
