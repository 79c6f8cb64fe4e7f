/*
 * Builds player events directly and checks three behaviours. A damage event with an Unknown cause
 * stays uncancelled. The respawn and npc-hit setters copy values into the Vector3f and Quaternion
 * given at construction instead of replacing them. The equipped item is looked up in the
 * quickslots when getItem is called.
 */
package net.risingworld.api.events.player;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.risingworld.api.objects.Inventory;
import net.risingworld.api.objects.Item;
import net.risingworld.api.utils.Quaternion;
import net.risingworld.api.utils.Vector3f;

import pluginapi.objects.InventoryAPI;
import pluginapi.objects.ItemAPI;
import pluginapi.objects.NpcAPI;
import pluginapi.objects.PlayerAPI;

class PlayerEventsTest {

    @Test
    void damageWithUnknownCauseCannotBeCancelled() {
        // A null player is accepted; only the cause matters for cancelling.
        PlayerDamageEvent unknown = new PlayerDamageEvent(null, (short) 5, 100, PlayerDamageEvent.Cause.Unknown);
        unknown.setCancelled(true);
        // setCancelled(true) has no effect for the Unknown cause.
        assertFalse(unknown.isCancelled());
        PlayerDamageEvent fall = new PlayerDamageEvent(null, (short) 5, 100, PlayerDamageEvent.Cause.FallDamage);
        fall.setCancelled(true);
        assertTrue(fall.isCancelled());
    }

    @Test
    void respawnAndHitNpcSettersWriteIntoTheStoredObjects() {
        Vector3f spawn = new Vector3f(0, 0, 0);
        Quaternion rotation = new Quaternion();
        PlayerRespawnEvent respawn = new PlayerRespawnEvent(null, spawn, rotation, false);
        respawn.setSpawnPosition(new Vector3f(1, 2, 3));
        respawn.setSpawnRotation(new Quaternion().fromAngles(0, 90, 0));
        // The getter still returns the caller's own vector, now holding (1, 2, 3).
        assertSame(spawn, respawn.getSpawnPosition());
        assertEquals(new Vector3f(1, 2, 3), spawn);
        // The caller's rotation object received the new angles.
        assertEquals(new Quaternion().fromAngles(0, 90, 0), rotation);

        Vector3f point = new Vector3f(0, 0, 0);
        PlayerHitNpcEvent hit = new PlayerHitNpcEvent(null, new NpcAPI(), point, (short) 10, 2f);
        hit.setDamagePosition(4, 5, 6);
        // setDamagePosition wrote 4, 5 and 6 into the vector passed in.
        assertSame(point, hit.getDamagePosition());
        assertEquals(new Vector3f(4, 5, 6), point);
    }

    @Test
    void equippedItemIsReadFromTheQuickslotsAtCallTime() {
        InventoryAPI inventory = new InventoryAPI();
        PlayerChangeEquippedItemEvent event = new PlayerChangeEquippedItemEvent(new PlayerAPI(new Vector3f(), new Quaternion(), inventory), (byte) 2, (byte) 0);
        // Quickslot 2 is still empty, so getItem gives null.
        assertNull(event.getItem());
        Item item = new ItemAPI();
        inventory.setItem(2, Inventory.SlotType.Quickslot, item);
        // The item placed after the event was built is found, so the slot is read on each call.
        assertSame(item, event.getItem());
    }
}
