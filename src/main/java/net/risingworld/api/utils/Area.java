/*
 * Models a box-shaped region of the game world whose start and end corners are each stored as a
 * chunk coordinate plus a block offset inside that chunk. Every setter writes into the four
 * vectors created by the no-argument constructor and then calls rearrange, which puts the start at
 * or below the end on each axis. The point and intersection tests call rearrange again, then turn
 * the corners into global block coordinates using chunk sizes of 16, 64 and 16 on x, y and z. Each
 * instance takes a unique ID from a shared atomic counter, and equality and hashing use that ID
 * alone. An optional map, created on first use, holds arbitrary attributes.
 */
package net.risingworld.api.utils;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import pluginapi.PluginManager;

/**
 * An area is a volumetric area within the game world which is defined by a start and end position. The start and end position is divided in chunk and the corresponding block position.
 */
public class Area {

    /**
     * Shared area spanning the widest range set up in the static block; like any other instance it
     * holds mutable vectors that the getters hand out.
     */
    public static final Area INFINITE;

    /**
     * Identity of the area: equals and hashCode compare only this, so two areas with identical
     * corners are still unequal.
     */
    int globalID;

    /**
     * The four corner vectors are created once in the no-argument constructor and only overwritten
     * afterwards, so references taken from the getters stay attached to this area.
     */
    Vector3i startChunk;
    Vector3i startBlock;
    Vector3i endChunk;
    /**
     * The end block is inclusive: the containment test accepts points up to one block past this
     * offset.
     */
    Vector3i endBlock;

    /**
     * Stays null until the first setAttribute call, so areas without attributes carry no map.
     */
    ConcurrentHashMap<String, Object> attributes = null;

    /**
     * Atomic so areas built on different threads never receive the same ID.
     */
    private static final AtomicInteger id_counter = new AtomicInteger();

    // Assigned after id_counter, which the constructor needs
    static {
        // The end block offsets 15, 63 and 15 are the highest offsets inside a chunk under the 16,
        // 64 and 16 chunk sizes used by the containment test.
        INFINITE = new Area(-134217727, -33554431, -134217727, 0, 0, 0, 134217727, 33554431, 134217727, 15, 63, 15);
    }

    /**
     * Creates a new empty area. Its position defines a pointless position between {@code 0/0/0} and {@code 0/0/0}
     */
    public Area(){

        // Every other constructor chains here, so each instance, copies included, gets a fresh ID
        // and a copy is never equal to its source.
        globalID = id_counter.getAndIncrement();
        startChunk = new Vector3i();
        startBlock = new Vector3i();
        endChunk = new Vector3i();
        endBlock = new Vector3i();
    }

    /**
     * Creates a new area at the same position the given area has.
     * @param area The area which position should be used.
    */
    public Area(Area area){

        this();

        // A null source keeps the positions this() set up, and no exception is thrown.
        if (area != null) set(area.startChunk, area.startBlock, area.endChunk, area.endBlock);
    }

    /**
     * Creates a new area with the given chunk and block coordinates.
     * 
     * @param startChunk    The start position chunk as an instance of {@link Vector3i}.
     * @param startBlock    The start position block as an instance of {@link Vector3i}.
     * @param endChunk      The end position chunk as an instance of {@link Vector3i}.
     * @param endBlock      The end position block as an instance of {@link Vector3i}.
    */
    public Area(Vector3i startChunk, Vector3i startBlock, Vector3i endChunk, Vector3i endBlock){

        // this() must run first so the corner vectors exist before set writes into them; without
        // it the fields would still be null.
        this();

        set(startChunk, startBlock, endChunk, endBlock);
    }

    /**
     * Creates a new area with the given chunk and block coordinates.
     * 
     * @param startcX       Integer value of the x chunk coordinate of the start position.
     * @param startcY       Integer value of the y chunk coordinate of the start position.
     * @param startcZ       Integer value of the z chunk coordinate of the start position.
     * @param startbX       Integer value of the x block coordinate of the start position.
     * @param startbY       Integer value of the y block coordinate of the start position.
     * @param startbZ       Integer value of the z block coordinate of the start position.
     * @param endcX         Integer value of the x chunk coordinate of the end position.
     * @param endcY         Integer value of the y chunk coordinate of the end position.
     * @param endcZ         Integer value of the z chunk coordinate of the end position.
     * @param endbX         Integer value of the x block coordinate of the end position.
     * @param endbY         Integer value of the y block coordinate of the end position.
     * @param endbZ         Integer value of the z block coordinate of the end position.
    */
    public Area(int startcX, int startcY, int startcZ, int startbX, int startbY, int startbZ, int endcX, int endcY, int endcZ, int endbX, int endbY, int endbZ){

        this();

        set(startcX, startcY, startcZ, startbX, startbY, startbZ, endcX, endcY, endcZ, endbX, endbY, endbZ);
    }

    /**
     * Creates a new area with the given block coordinates. The coordinates are relative
     * to the world origin.
     * 
     * @param minX          Integer value of the block coordinate that represents the left position of the area on the x axis.
     * @param minY          Integer value of the block coordinate that represents the bottom position of the area on the y axis.
     * @param minZ          Integer value of the block coordinate that represents the back position of the area on the z axis.
     * @param maxX          Integer value of the block coordinate that represents the right position of the area on the x axis.
     * @param maxY          Integer value of the block coordinate that represents the top position of the area on the y axis.
     * @param maxZ          Integer value of the block coordinate that represents the front position of the area on the z axis.
    */
    public Area(int minX, int minY, int minZ, int maxX, int maxY, int maxZ){

        // Goes through the six-int set, so this constructor also registers the new area with the
        // server.
        this();

        set(minX, minY, minZ, maxX, maxY, maxZ);
    }

    /**
     * Creates a new area with the given global positions.
     * 
     * @param globalStartPosition   The start position as an instance of {@link Vector3f}.
     * @param globalEndPosition     The end position as an instance of {@link Vector3f}.
    */
    public Area(Vector3f globalStartPosition, Vector3f globalEndPosition){

        this();

        set(globalStartPosition, globalEndPosition);
    }
        
    /**
     * Sets the position of this area within the game world to the given start and end chunk and block coordinates.
     * 
     * @param startChunk    The start position chunk as an instance of {@link Vector3i}.
     * @param startBlock    The start position block as an instance of {@link Vector3i}.
     * @param endChunk      The end position chunk as an instance of {@link Vector3i}.
     * @param endBlock      The end position block as an instance of {@link Vector3i}.
    */
    public void set(Vector3i startChunk, Vector3i startBlock, Vector3i endChunk, Vector3i endBlock){

        // Values go into the existing vectors rather than replacing them, so earlier getter
        // results keep tracking this area.
        this.startChunk.set(startChunk);
        this.startBlock.set(startBlock);
        this.endChunk.set(endChunk);
        this.endBlock.set(endBlock);
        // Callers may pass the corners in either order; rearrange swaps each axis so the start
        // ends up lowest.
        rearrange();
    }
    
    /**
     * Sets the position of this area within the game world to the given chunk and block coordinates.
     *
     * @param startcX       Integer value of the x chunk coordinate of the start position.
     * @param startcY       Integer value of the y chunk coordinate of the start position.
     * @param startcZ       Integer value of the z chunk coordinate of the start position.
     * @param startbX       Integer value of the x block coordinate of the start position.
     * @param startbY       Integer value of the y block coordinate of the start position.
     * @param startbZ       Integer value of the z block coordinate of the start position.
     * @param endcX         Integer value of the x chunk coordinate of the end position.
     * @param endcY         Integer value of the y chunk coordinate of the end position.
     * @param endcZ         Integer value of the z chunk coordinate of the end position.
     * @param endbX         Integer value of the x block coordinate of the end position.
     * @param endbY         Integer value of the y block coordinate of the end position.
     * @param endbZ         Integer value of the z block coordinate of the end position.
    */
    public void set(int startcX, int startcY, int startcZ, int startbX, int startbY, int startbZ, int endcX, int endcY, int endcZ, int endbX, int endbY, int endbZ){

        startChunk.set(startcX, startcY, startcZ);
        startBlock.set(startbX, startbY, startbZ);
        endChunk.set(endcX, endcY, endcZ);
        endBlock.set(endbX, endbY, endbZ);
        rearrange();
    }

    /**
     * Sets the position of this area within the game world to the given block coordinates. The coordinates given are relative to the world origin, not to
     * the chunk coordinates! The area is also registered at the server.
     * 
     * @param minX          Integer value of the block coordinate that represents the left position of the area on the x axis.
     * @param minY          Integer value of the block coordinate that represents the bottom position of the area on the y axis.
     * @param minZ          Integer value of the block coordinate that represents the back position of the area on the z axis.
     * @param maxX          Integer value of the block coordinate that represents the right position of the area on the x axis.
     * @param maxY          Integer value of the block coordinate that represents the top position of the area on the y axis.
     * @param maxZ          Integer value of the block coordinate that represents the front position of the area on the z axis.
     */
    public void set(int minX, int minY, int minZ, int maxX, int maxY, int maxZ){

        // Splits a world block coordinate into its chunk and in-chunk block parts, writing
        // straight into this area's vectors.
        Utils.ChunkUtils.getChunkAndBlockPosition(minX, minY, minZ, startChunk, startBlock);
        Utils.ChunkUtils.getChunkAndBlockPosition(maxX, maxY, maxZ, endChunk, endBlock);
        rearrange();
        // Among the setters shown, only this overload registers the area with the server, and it
        // does so on every call, including repeat calls on the same area.
        PluginManager.getServer().addArea(this);
    }

    /**
     * Sets this area position within the game world to the given global position.
     * 
     * @param globalStartPosition   An instance of {@link Vector3f} containing the world position of the area start.
     * @param globalEndPosition     An instance of {@link Vector3f} containing the world position of the area end.
     */
    public void set(Vector3f globalStartPosition, Vector3f globalEndPosition){

        // Same split as the int overload, but from float world positions, and without server
        // registration.
        Utils.ChunkUtils.getChunkAndBlockPosition(globalStartPosition, startChunk, startBlock);
        Utils.ChunkUtils.getChunkAndBlockPosition(globalEndPosition, endChunk, endBlock);
        rearrange();
    }

    /**
     * Returns the chunk coordinate of the start of this area.
     *
     * @return  The chunk position as an instance of {@link Vector3i}.
     */
    public Vector3i getStartChunkPosition(){

        // Returns the internal vector, not a copy; changing it moves the area without reordering,
        // which the containment and intersection tests repair by calling rearrange first.
        return startChunk;
    }

    /**
     * Returns the block coordinate of the start of this area.
     * 
     * @return The block position as an instance of {@link Vector3i}
     */
    public Vector3i getStartBlockPosition(){

        return startBlock;
    }

    /**
     * Returns the chunk coordinate of the end of this area.
     * 
     * @return The chunk position as an instance of {@link Vector3i}
     */
    public Vector3i getEndChunkPosition(){

        return endChunk;
    }

    /**
     * Returns the block coordinate of the end of this area.
     *
     * @return The block position as an instance of {@link Vector3i}
     */
    public Vector3i getEndBlockPosition(){

        return endBlock;
    }

    /**
     * Returns the global unique identifier of this area.
     * 
     * @return Integer operand representing the identifier of this area instance.
     */
    public int getID(){

        return globalID;
    }

    /**
     * Rearranges the start and end positions so the start is smaller than the end.
     * 
     * @return A boolean value representing if the values are changed.
     */
    public boolean rearrange(){

        // Set when any axis is swapped, so the result tells whether the corners were out of order
        // on at least one axis.
        boolean arrange = false;

        // When both corners share a chunk on this axis, the block offset alone decides the order.
        if (startChunk.x == endChunk.x){

            if (startBlock.x > endBlock.x){

                // Chunk and block are swapped as a pair so each corner stays a valid position; for
                // example start (chunk 2, block 5) and end (chunk 1, block 10) become start (1,
                // 10), global 26, and end (2, 5), global 37.
                int cx = endChunk.x, bx = endBlock.x;
                endChunk.x = startChunk.x; endBlock.x = startBlock.x;
                startChunk.x = cx; startBlock.x = bx;
                arrange = true;
            }
        } else if (startChunk.x > endChunk.x){

            int cx = endChunk.x, bx = endBlock.x;
            endChunk.x = startChunk.x; endBlock.x = startBlock.x;
            startChunk.x = cx; startBlock.x = bx;
            arrange = true;
        }

        // Same rule on the y axis, where a chunk is 64 blocks high in the containment test.
        if (startChunk.y == endChunk.y){

            if (startBlock.y > endBlock.y){

                int cy = endChunk.y, by = endBlock.y;
                endChunk.y = startChunk.y; endBlock.y = startBlock.y;
                startChunk.y = cy; startBlock.y = by;
                arrange = true;
            }
        } else if (startChunk.y > endChunk.y){

            int cy = endChunk.y, by = endBlock.y;
            endChunk.y = startChunk.y; endBlock.y = startBlock.y;
            startChunk.y = cy; startBlock.y = by;
            arrange = true;
        }

        // Same rule on the z axis, which uses 16-block chunks like x.
        if (startChunk.z == endChunk.z){

            if (startBlock.z > endBlock.z){

                int cz = endChunk.z, bz = endBlock.z;
                endChunk.z = startChunk.z; endBlock.z = startBlock.z;
                startChunk.z = cz; startBlock.z = bz;
                arrange = true;
            }
        } else if (startChunk.z > endChunk.z){

            int cz = endChunk.z, bz = endBlock.z;
            endChunk.z = startChunk.z; endBlock.z = startBlock.z;
            startChunk.z = cz; startBlock.z = bz;
            arrange = true;
        }

        return arrange;
    }

    /**
     * Checks if the given global position is placed within this area.
     * 
     * @param point An instance of {@link Vector3f} containing the global point position.
     * @return True if the given global position is inside this area, else false.
     */
    public boolean isPointInArea(Vector3f point){

        return isPointInArea(point.x, point.y, point.z);
    }

    /**
     * Checks if the given chunk and block coordinates are inside this area.
     * 
     * @param chunkx    Chunk coordinate of the x axis.
     * @param chunky    Chunk coordinate of the y axis.
     * @param chunkz    Chunk coordinate of the z axis.
     * @param blockx    Block coordinate of the x axis.
     * @param blocky    Block coordinate of the y axis.
     * @param blockz    Block coordinate of the z axis.
     * @return          True if the given chunk and block coordinates are placed in this area, else false.
     */
    public boolean isPointInArea(int chunkx, int chunky, int chunkz, int blockx, int blocky, int blockz){

        // Adds 0.5 so the test samples the centre of the block; for example chunk 1, block 3 on x
        // becomes 1 * 16 + 3 + 0.5 = 19.5, safely inside the block's bounds.
        return isPointInArea(chunkx * Utils.ChunkUtils.CHUNK_SIZE_X + blockx + 0.5f, chunky * Utils.ChunkUtils.CHUNK_SIZE_Y + blocky + 0.5f, chunkz * Utils.ChunkUtils.CHUNK_SIZE_Z + blockz + 0.5f);
    }

    /**
     * Checks if the given global position is placed within this area.
     * 
     * @param x X coordinate of the global position point on the x axis.
     * @param y Y coordinate of the global position point on the y axis.
     * @param z Z coordinate of the global position point on the z axis.
     * @return True if the given global position is inside this area, else false.
     */
    public boolean isPointInArea(float x, float y, float z){

        // Reorders first because getters expose the corner vectors and they may have been changed
        // out of order; this call changes the stored corners.
        rearrange();
        // Global start coordinate per axis, chunk times chunk size plus block offset; for example
        // chunk 2, block 5 on x gives 37.
        float sx = startChunk.x * Utils.ChunkUtils.CHUNK_SIZE_X + startBlock.x, sy = startChunk.y * Utils.ChunkUtils.CHUNK_SIZE_Y + startBlock.y, sz = startChunk.z * Utils.ChunkUtils.CHUNK_SIZE_Z + startBlock.z;
        float ex = endChunk.x * Utils.ChunkUtils.CHUNK_SIZE_X + endBlock.x, ey = endChunk.y * Utils.ChunkUtils.CHUNK_SIZE_Y + endBlock.y, ez = endChunk.z * Utils.ChunkUtils.CHUNK_SIZE_Z + endBlock.z;
        // The upper bound is the end plus one, which makes the whole end block count: with x from
        // 3 to 18 any x in [3, 19) passes, while 19 fails.
        return x >= sx && x < ex + 1 && y >= sy && y < ey + 1 && z >= sz && z < ez + 1;
    }

    /**
     * Checks if the given area intersects with this area, which means that at least one point of the given area is in range of this area.
     * 
     * @param area An instance of {@link Area} that will be checked.
     * @return A boolean that is false when the given area does not intersect with the area of this object, else true.
     */
    public boolean intersects(Area area){

        // Both areas are reordered, so the passed area is also changed in place; a null area
        // throws here.
        rearrange();
        area.rearrange();
        float sx1 = startChunk.x * Utils.ChunkUtils.CHUNK_SIZE_X + startBlock.x, sy1 = startChunk.y * Utils.ChunkUtils.CHUNK_SIZE_Y + startBlock.y, sz1 = startChunk.z * Utils.ChunkUtils.CHUNK_SIZE_Z + startBlock.z;
        float ex1 = endChunk.x * Utils.ChunkUtils.CHUNK_SIZE_X + endBlock.x, ey1 = endChunk.y * Utils.ChunkUtils.CHUNK_SIZE_Y + endBlock.y, ez1 = endChunk.z * Utils.ChunkUtils.CHUNK_SIZE_Z + endBlock.z;
        float sx2 = area.startChunk.x * Utils.ChunkUtils.CHUNK_SIZE_X + area.startBlock.x, sy2 = area.startChunk.y * Utils.ChunkUtils.CHUNK_SIZE_Y + area.startBlock.y, sz2 = area.startChunk.z * Utils.ChunkUtils.CHUNK_SIZE_Z + area.startBlock.z;
        float ex2 = area.endChunk.x * Utils.ChunkUtils.CHUNK_SIZE_X + area.endBlock.x, ey2 = area.endChunk.y * Utils.ChunkUtils.CHUNK_SIZE_Y + area.endBlock.y, ez2 = area.endChunk.z * Utils.ChunkUtils.CHUNK_SIZE_Z + area.endBlock.z;

        // Inclusive overlap on all three axes: x ranges 0..5 and 5..9 intersect because they share
        // block 5, while 0..4 and 5..9 do not.
        return sx1 <= ex2 && sx2 <= ex1 && sy1 <= ey2 && sy2 <= ey1 && sz1 <= ez2 && sz2 <= ez1;
    }

    /**
     * Sets an attribute to an area. A {@code null} value deletes the attribute.
     */
    public void setAttribute(String key, Object value) {

        // Initial capacity 10, load factor 0.9 and concurrency level 1 keep the map small; it is
        // built before the null check, so deleting also creates it.
        if (attributes == null) attributes = new ConcurrentHashMap<>(10, 0.9f, 1);

        // A null value removes the key instead of being stored, which ConcurrentHashMap would
        // refuse anyway.
        if (value == null) deleteAttribute(key);
        else attributes.put(key, value);
    }

    /**
     * Gets an attribute of an area. The value may be {@code null} if no attribute with
     * the given key was set before.
     */
    public Object getAttribute(String key){

        // A null key returns null instead of reaching the map.
        if (attributes != null && key != null) return attributes.get(key);
        else return null;
    }

    /**
     * Checks whether an area has an attribute with the given key.
     */
    public boolean hasAttribute(String key){

        return attributes != null && attributes.containsKey(key);
    }

    /**
     * Deletes an attribute from an area.
     */
    public void deleteAttribute(String key){

        // Silently does nothing when the map was never created or the key is null.
        if (attributes != null && key != null) attributes.remove(key);
    }

    @Override
    public String toString(){

        // Prints the four corner vectors in start chunk, start block, end chunk, end block order.
        return "(" + startChunk + ", " + startBlock + ", " + endChunk + ", " + endBlock + ")";
    }

    @Override
    public boolean equals(Object o){

        // The instanceof check alone already rejects null.
        if (o != null && o instanceof Area){

            Area compare = (Area) o;

            return this.globalID == compare.globalID;
        }

        return false;
    }

    @Override
    public int hashCode(){

        int hash = 3;
        // Derived only from globalID, so it stays consistent with equals even while the corners
        // change.
        hash = 61 * hash + this.globalID;
        return hash;
    }
}
