/*
 * Stand-in for the game server's chest (not the real server).
 */
package pluginapi.objects;

import net.risingworld.api.objects.Chest;

public class ChestAPI implements Chest {
}
