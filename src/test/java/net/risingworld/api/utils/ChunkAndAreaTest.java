/*
 * Checks the chunk helpers and Area on hand-worked numbers. The cases fit chunks 16 blocks wide
 * and 64 tall, with negative positions rounding down to the lower chunk. An Area includes its end
 * block and may be built from corners in either order, and two areas intersect only when they
 * share a block.
 */
package net.risingworld.api.utils;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ChunkAndAreaTest {

    @Test
    void chunkAndBlockPositionsConvertBothWays() {
        // Example: x 20 = 16 * 1 + 4 gives chunk 1, block 4; z -1 falls in chunk -1 at block 15; y
        // -64 lands at chunk -1, block 0.
        float[][] cases = {
            // global x, y, z, then chunk x, y, z and block x, y, z
            {20, 70, -1, 1, 1, -1, 4, 6, 15},
            {-16, -64, -17, -1, -1, -2, 0, 0, 15},
        };
        for (float[] c : cases) {
            Vector3i chunk = new Vector3i(), block = new Vector3i();
            Utils.ChunkUtils.getChunkAndBlockPosition(c[0], c[1], c[2], chunk, block);
            // Compared through toString because Vector3i does not override equals.
            assertEquals(new Vector3i().set((int) c[3], (int) c[4], (int) c[5]).toString(), chunk.toString());
            assertEquals(new Vector3i().set((int) c[6], (int) c[7], (int) c[8]).toString(), block.toString());
            // Converting back must give the exact global position.
            assertEquals(new Vector3f(c[0], c[1], c[2]), Utils.ChunkUtils.getGlobalPosition(chunk, block));
        }
        // -17.3 / 16 rounds down to chunk -2, which starts at -32; -17.3 + 32 = 14.7, so block 14.
        assertEquals(-2, Utils.ChunkUtils.getChunkPositionX(-17.3f));
        assertEquals(14, Utils.ChunkUtils.getBlockPositionX(-17.3f, -2));
    }

    @Test
    void relativePositionKeepsTheFraction() {
        assertEquals(4.25f, Utils.ChunkUtils.getRelativePositionX(20.25f, 1));
        // -0.5 lies in chunk -1, which starts at -16, leaving 15.5.
        assertEquals(15.5f, Utils.ChunkUtils.getRelativePositionZ(-0.5f, -1));
    }

    @Test
    void areaFromGlobalCoordinatesIncludesItsEndBlock() {
        // The corners are given high then low; the area still starts at x -1, which is chunk -1,
        // block 15.
        Area area = new Area(new Vector3f(18, 63, 18), new Vector3f(-1, 0, -1));
        assertEquals(-1, area.getStartChunkPosition().x);
        assertEquals(15, area.getStartBlockPosition().x);
        // 18.99 lies inside end block 18, which is included.
        assertTrue(area.isPointInArea(18.99f, 63.5f, 18.5f));
        assertTrue(area.isPointInArea(-1f, 0f, -1f));
        // 19 is past end block 18.
        assertFalse(area.isPointInArea(19f, 10f, 10f));
        // -1.01 lies below the start at -1.
        assertFalse(area.isPointInArea(10f, 10f, -1.01f));
    }

    @Test
    void areasIntersectWhenTheyShareABlock() {
        Area area = new Area(new Vector3f(0, 0, 0), new Vector3f(5, 5, 5));
        // Both areas contain block (5, 5, 5).
        assertTrue(area.intersects(new Area(new Vector3f(5, 5, 5), new Vector3f(9, 9, 9))));
        // x 6 begins just after the first area's last block, 5.
        assertFalse(area.intersects(new Area(new Vector3f(6, 0, 0), new Vector3f(9, 9, 9))));
    }
}
