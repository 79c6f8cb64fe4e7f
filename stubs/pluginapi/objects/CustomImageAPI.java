/*
 * Stand-in for the game server's uploaded image (not the real server).
 */
package pluginapi.objects;

import net.risingworld.api.utils.CustomImage;

public record CustomImageAPI(int getID, String getName, byte[] getData, boolean isReady, long getPlayerUID,
        int getPlayerDbID, long getCreationDate, int getOriginalWidth, int getOriginalHeight) implements CustomImage {
}
