/*
 * Stand-in for the game server's player (not the real server): a position, a rotation and an
 * inventory.
 */
package pluginapi.objects;

import net.risingworld.api.objects.Inventory;
import net.risingworld.api.objects.Player;
import net.risingworld.api.utils.Quaternion;
import net.risingworld.api.utils.Vector3f;

public record PlayerAPI(Vector3f getPosition, Quaternion getRotation, Inventory getInventory) implements Player {
}
