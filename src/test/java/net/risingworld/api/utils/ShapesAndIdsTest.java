/*
 * Checks the values that collision shapes store, how collision types build into bitmasks and are
 * tested against them, and that crosshair IDs and weather ordinals map back to their constants.
 */
package net.risingworld.api.utils;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.risingworld.api.objects.Weather;

class ShapesAndIdsTest {

    @Test
    void collisionShapesReportTheirDataAndBoxRefusesIndexThree() {
        CollisionShape box = CollisionShape.createBoxCollisionShape(1, 2, 3);
        // Without an index, getData() gives the count of stored values: three sizes for a box, one
        // radius for a sphere, and none for a mesh.
        assertEquals(3, box.getData());
        assertEquals(3f, box.getData(2));
        // A box holds indices 0 to 2, so index 3 must throw rather than return a default.
        assertThrows(IllegalStateException.class, () -> box.getData(3));
        CollisionShape sphere = CollisionShape.createSphereCollisionShape(4);
        assertEquals(1, sphere.getData());
        assertEquals(4f, sphere.getData(0));
        assertEquals(0, CollisionShape.createMeshCollisionShape().getData());
        assertEquals(CollisionShape.Type.Hull, CollisionShape.createHullCollisionShape().getType());
    }

    @Test
    void collisionBitmaskCombinesTypesAndChecksEveryBit() {
        int mask = CollisionType.getBitmask(CollisionType.TERRAIN, CollisionType.PLAYERS, CollisionType.TERRAIN);
        // TERRAIN is passed twice and the mask must still be 129.
        assertEquals(129, mask);
        assertTrue(CollisionType.checkCollisionBitmask(CollisionType.PLAYERS, mask));
        assertFalse(CollisionType.checkCollisionBitmask(CollisionType.NPCS, mask));
        // A check passes only when every bit of the first mask is also in the second, so adding
        // NPCS makes it fail.
        assertFalse(CollisionType.checkCollisionBitmask(CollisionType.getBitmask(CollisionType.PLAYERS, CollisionType.NPCS), mask));
        assertTrue(CollisionType.checkCollisionBitmask(CollisionType.NULL, 0));
    }

    @Test
    void crosshairIdsAndWeatherOrdinalsLookUpTheirConstant() {
        for (Crosshair crosshair : Crosshair.values()) {
            assertSame(crosshair, Crosshair.getCrosshair(crosshair.getID()));
        }
        assertSame(Weather.Rain, Weather.get(3));
        // An ordinal past the last constant must throw instead of returning null.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> Weather.get(10));
    }
}
