/*
 * Builds events through NativeHost as the engine would and checks what each event reports and
 * accepts. The gamemode setter ignores null, Adventure and Stranded. The upload request clamps its
 * target dimension to 1..8192. An object element reports the colour, status and rotation written
 * to it, and counts as valid only for ids that createObjectElement registered. The last test
 * invalidates events and expects each getter and setter to throw IllegalStateException.
 */
package net.risingworld.api.events;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Constructor;

import org.junit.jupiter.api.Test;

import net.risingworld.api.events.player.PlayerChangeGamemodeEvent;
import net.risingworld.api.events.player.PlayerCustomImageUploadEvent;
import net.risingworld.api.events.player.PlayerCustomImageUploadRequestEvent;
import net.risingworld.api.events.player.PlayerGenerateMapTileEvent;
import net.risingworld.api.events.world.ItemElementCollisionEvent;
import net.risingworld.api.objects.Player;
import net.risingworld.api.utils.CustomImage;
import net.risingworld.api.utils.GameMode;
import net.risingworld.api.utils.Quaternion;
import net.risingworld.api.utils.Vector3f;
import net.risingworld.api.world.ObjectElement;
import pluginapi.NativeHost;
import pluginapi.objects.CustomImageAPI;
import pluginapi.objects.InventoryAPI;
import pluginapi.objects.PlayerAPI;

class NativeEventsTest {

    /**
     * One player is shared by the events of a test; the events return it unchanged.
     */
    private final Player player = new PlayerAPI(new Vector3f(), new Quaternion(), new InventoryAPI());

    @Test
    void mapTileEventReportsItsTile() {
        // Negative tile coordinates must come back as given.
        PlayerGenerateMapTileEvent event = NativeHost.createMapTileEvent(player, -3, 7, true);
        assertEquals(-3, event.getX());
        assertEquals(7, event.getY());
        assertTrue(event.isNewTile());
    }

    @Test
    void gamemodeEventTakesOnlySupportedModes() {
        PlayerChangeGamemodeEvent event = NativeHost.createGamemodeEvent(player, GameMode.Survival);
        assertSame(player, event.getPlayer());
        assertEquals(GameMode.Survival, event.getNewGameMode());
        event.setNewGameMode(GameMode.Creative);
        assertEquals(GameMode.Creative, event.getNewGameMode());
        // null, Adventure and Stranded are each ignored, so the mode stays Creative.
        event.setNewGameMode(null);
        event.setNewGameMode(GameMode.Adventure);
        event.setNewGameMode(GameMode.Stranded);
        assertEquals(GameMode.Creative, event.getNewGameMode());
    }

    @Test
    void uploadRequestClampsDimensionAndRenames() {
        PlayerCustomImageUploadRequestEvent event = NativeHost.createImageUploadRequestEvent(player, 4, "old", 640, 480, 512);
        // 0 is raised to the lower bound 1.
        event.setTargetDimension(0);
        assertEquals(1, event.getTargetDimension());
        // 10000 is cut to the upper bound 8192.
        event.setTargetDimension(10000);
        assertEquals(8192, event.getTargetDimension());
        event.setImageName("new");
        assertEquals("new", event.getImageName());
    }

    @Test
    void uploadAndCollisionEventsReportTheirData() {
        CustomImage image = new CustomImageAPI(4, "logo", new byte[] { 1, 2 }, true, 1L, 1, 0L, 2, 1);
        PlayerCustomImageUploadEvent upload = NativeHost.createImageUploadEvent(player, image, 2048);
        // The event returns the same image instance, not a copy.
        assertSame(image, upload.getImage());
        assertEquals(2048, upload.getTotalBytes());
        assertTrue(NativeHost.createItemCollisionEvent(true).isColliding());
        assertFalse(NativeHost.createItemCollisionEvent(false).isColliding());
    }

    @Test
    void objectElementWritesIntoTheWorld() {
        ObjectElement element = NativeHost.createObjectElement(42L, 1, 0, -1, new Vector3f(1, 2, 3), new Quaternion(), new Vector3f(1, 1, 1), 0x00FF8000, (byte) 0);
        // createObjectElement registers id 42, so the element is valid.
        assertTrue(element.isValid());
        element.setColor(0x000080FF);
        element.setStatus((byte) 5);
        // A 90 degree yaw gives components other than the identity's, so the check below proves
        // the rotation was written.
        Quaternion rotation = new Quaternion().fromAngles(0, 90, 0);
        element.setRotation(rotation);
        assertEquals(0x000080FF, element.getColor());
        assertEquals(5, element.getStatus());
        // Quaternion.equals compares each component exactly, so the stored rotation must match bit
        // for bit.
        assertEquals(rotation, element.getRotation());
    }

    @Test
    void objectElementIsInvalidForIdsTheWorldDoesNotHold() throws ReflectiveOperationException {
        // Reflection reaches the non-public constructor, to build an element for id 99, which no
        // createObjectElement call registered.
        Constructor<ObjectElement> constructor = ObjectElement.class.getDeclaredConstructor(long.class, int.class, int.class, int.class);
        constructor.setAccessible(true);
        ObjectElement element = constructor.newInstance(99L, 0, 0, 0);
        assertFalse(element.isValid());
    }

    @Test
    void eventsAreRefusedAfterInvalidation() {
        PlayerGenerateMapTileEvent tile = NativeHost.createMapTileEvent(player, 0, 0, false);
        PlayerChangeGamemodeEvent gamemode = NativeHost.createGamemodeEvent(player, GameMode.Creative);
        ItemElementCollisionEvent collision = NativeHost.createItemCollisionEvent(true);
        // After invalidation each event must refuse use, with the same exception
        // Event.CheckIsValid throws for a zero pointer.
        NativeHost.invalidate(tile);
        NativeHost.invalidate(gamemode);
        NativeHost.invalidate(collision);
        assertThrows(IllegalStateException.class, tile::getX);
        // Setters are refused as well as getters.
        assertThrows(IllegalStateException.class, () -> gamemode.setNewGameMode(GameMode.Survival));
        assertThrows(IllegalStateException.class, collision::isColliding);
    }
}
