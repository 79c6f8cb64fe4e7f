/*
 * Checks the player-relative point helper and the direction helper of Utils.VectorUtils, using a
 * player with a fixed position and rotation.
 */
package net.risingworld.api.utils;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.risingworld.api.objects.Player;

import pluginapi.objects.InventoryAPI;
import pluginapi.objects.PlayerAPI;

class VectorUtilsTest {

    @Test
    void pointInFrontOfPlayerStaysLevelWhenLookingUp() {
        Player player = new PlayerAPI(new Vector3f(10, 5, 10), new Quaternion().fromAngles(-45, 90, 0), new InventoryAPI());
        Vector3f point = Utils.VectorUtils.getXZInFrontOfPlayer(player, 2);
        assertEquals(12f, point.x, 1e-4f);
        // The pitch in the rotation must not lift the point. It keeps the player's height of 5 and
        // moves only in x and z.
        assertEquals(5f, point.y, 1e-4f);
        assertEquals(10f, point.z, 1e-4f);
        Vector3f storeTo = new Vector3f(7, 7, 7);
        // The three-argument form writes the result into the given vector and returns that same
        // vector.
        assertSame(storeTo, Utils.VectorUtils.getXZInFrontOfPlayer(player, 2, storeTo));
        assertEquals(point, storeTo);
    }

    @Test
    void directionIsNormalised() {
        // The difference (0, 3, 4) has length 5, so dividing by it gives (0, 0.6, 0.8).
        Vector3f direction = Utils.VectorUtils.getDirection(new Vector3f(1, 1, 1), new Vector3f(1, 4, 5));
        assertEquals(0f, direction.x, 1e-6f);
        assertEquals(0.6f, direction.y, 1e-6f);
        assertEquals(0.8f, direction.z, 1e-6f);
    }
}
