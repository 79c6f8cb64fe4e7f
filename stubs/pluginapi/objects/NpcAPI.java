/*
 * Stand-in for the game server's npc (not the real server).
 */
package pluginapi.objects;

import net.risingworld.api.objects.Npc;

public class NpcAPI implements Npc {
}
