/*
 * Checks lookups through the shared PluginManager server and world. A new Area registers itself
 * with the server. A ray cast result picks the player or npc registry by collision type. A chest
 * access event finds the chest stored under the object's info id. The registries persist across
 * tests, since they are reached through static getters.
 */
package net.risingworld.api.utils;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import commons.objects.ObjectElement;

import net.risingworld.api.events.player.PlayerChestAccessEvent;
import net.risingworld.api.objects.Chest;
import net.risingworld.api.objects.Npc;
import net.risingworld.api.objects.Player;

import pluginapi.PluginManager;
import pluginapi.objects.ChestAPI;
import pluginapi.objects.InventoryAPI;
import pluginapi.objects.NpcAPI;
import pluginapi.objects.PlayerAPI;

class HostLookupTest {

    @Test
    void sixIntAreaIsRegisteredWithTheServer() {
        Area area = new Area(0, 0, 0, 15, 63, 15);
        // Only the constructor ran, yet the server now lists the area.
        assertTrue(PluginManager.getServer().getAllAreas().contains(area));
    }

    @Test
    void rayCastResultLooksUpPlayerAndNpc() {
        Player player = new PlayerAPI(new Vector3f(), new Quaternion(), new InventoryAPI());
        Npc npc = new NpcAPI();
        // Player and npc share id 7, so the collision type alone picks which one is returned.
        PluginManager.getServer().addPlayer(7, player);
        PluginManager.getWorld().addNpc(7, npc);
        Vector3f point = new Vector3f(1, 2, 3);
        assertSame(player, new RayCastResult(CollisionType.PLAYERS, 7, 1f, point, point, point, (short) 0).getCollisionObject());
        assertSame(npc, new RayCastResult(CollisionType.NPCS, 7, 1f, point, point, point, (short) 0).getCollisionObject());
        // TERRAIN names neither registry, so nothing is returned even though id 7 exists.
        assertNull(new RayCastResult(CollisionType.TERRAIN, 7, 1f, point, point, point, (short) 0).getCollisionObject());
    }

    @Test
    void chestAccessEventReturnsChestStoredUnderInfoId() {
        Chest chest = new ChestAPI();
        PluginManager.getWorld().addChest(12, chest);
        ObjectElement object = new ObjectElement();
        // Matches the key 12 under which the chest was stored.
        object.info = 12;
        PlayerChestAccessEvent event = new PlayerChestAccessEvent(null, object);
        // The event finds the chest by the object's info id; the null player is not used.
        assertSame(chest, event.getChest());
    }
}
