/*
 * Stand-in for the game server's item (not the real server).
 */
package pluginapi.objects;

import net.risingworld.api.objects.Item;

public class ItemAPI implements Item {
}
