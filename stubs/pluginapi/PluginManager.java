/*
 * Stand-in for the game server's plugin manager (not the real server): it hands out a server that
 * keeps areas and players and a world that keeps npcs, chests and signs by id, and reads plugin
 * resources from plugins/<plugin id>/.
 */
package pluginapi;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.risingworld.api.objects.Chest;
import net.risingworld.api.objects.Npc;
import net.risingworld.api.objects.Player;
import net.risingworld.api.objects.Sign;
import net.risingworld.api.utils.Area;

public class PluginManager {

    private static final ServerAPI server = new ServerAPI();
    private static final WorldAPI world = new WorldAPI();

    public static ServerAPI getServer() {
        return server;
    }

    public static WorldAPI getWorld() {
        return world;
    }

    /**
     * Reads a resource of a plugin, or returns null if it cannot be read.
     */
    public static byte[] getResource(String pluginID, String path) {
        try {
            return Files.readAllBytes(Path.of("plugins", pluginID, path));
        } catch (IOException e) {
            return null;
        }
    }

    public static class ServerAPI {

        private final Collection<Area> areas = new ConcurrentLinkedQueue<>();
        private final Map<Integer, Player> players = new ConcurrentHashMap<>();

        public void addArea(Area area) {
            areas.add(area);
        }

        public Collection<Area> getAllAreas() {
            return areas;
        }

        public void addPlayer(int playerID, Player player) {
            players.put(playerID, player);
        }

        public Player getPlayer(int playerID) {
            return players.get(playerID);
        }
    }

    public static class WorldAPI {

        private final Map<Integer, Npc> npcs = new ConcurrentHashMap<>();
        private final Map<Integer, Chest> chests = new ConcurrentHashMap<>();
        private final Map<Integer, Sign> signs = new ConcurrentHashMap<>();

        public void addNpc(int npcID, Npc npc) {
            npcs.put(npcID, npc);
        }

        public Npc getNpc(int npcID) {
            return npcs.get(npcID);
        }

        public void addChest(int chestID, Chest chest) {
            chests.put(chestID, chest);
        }

        public Chest getChest(int chestID) {
            return chests.get(chestID);
        }

        public void addSign(int signID, Sign sign) {
            signs.put(signID, sign);
        }

        public Sign getSign(int signID) {
            return signs.get(signID);
        }
    }
}
