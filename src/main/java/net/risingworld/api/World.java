package net.risingworld.api;

import java.util.Collection;
import java.util.List;

import net.risingworld.api.objects.Chest;
import net.risingworld.api.objects.Npc;
import net.risingworld.api.objects.Sign;
import net.risingworld.api.objects.Storage;
import net.risingworld.api.objects.WorldItem;
import net.risingworld.api.utils.Area;
import net.risingworld.api.utils.Chunk;
import net.risingworld.api.utils.ChunkLOD;
import net.risingworld.api.utils.Quaternion;
import net.risingworld.api.utils.Vector3f;
import net.risingworld.api.utils.Vector3i;
import net.risingworld.api.utils.WorldEditBatch;

/**
 * The World interface provides methods to interact with various aspects of the game world,
 * such as items, NPCs, structures, terrain, vegetation, and weather.
 * It allows the developer to manipulate these elements within the world and track their states and locations.
 * This includes methods to add, remove, and edit objects like items, blocks, NPCs, structures, and terrain.
 *
 */
public interface World {
    
    /**
     * Retrieves the name of the world in which this plugin is currently running.
     * This name uniquely identifies the world.
     */
    public String getName();
    
    /**
     * Retrieves the seed of the world in which this plugin is currently running.
     * This seed uniquely identifies the world.
     */
    public String getSeed();
    
    /**
     * Retrieves the creation date of the world in which this plugin is currently running.
     * The return value of this method can be changed into a Date object by passing it to new Date(long).
     */
    public long getCreationDate();
    
    /**
     * Gets the type of the world.
     */
    public String getWorldtype();
    
    /**
    * Checks whether caves are enabled
    */
    public boolean areCavesEnabled();
    
    /**
    * Checks whether vegetation is enabled
    */
    public boolean areVegetationsEnabled();
    
    /**
    * Checks whether cave dungeons are enabled
    */
    public boolean areDungeonsEnabled();
    
    /**
    * Gets the multiplier for ore
    */
    public int getOreAmount();
    
    /**
    * Retrieves a list of all disabled animal names in the world
    */
    public List<String> getDisabledAnimals();
    
    /**
     * Indicates whether the world has been fully initialized.
     * This is particularly relevant when, due to high server load,
     * the server takes longer to initialize a world.
     */
    public boolean isInitialized();
    
    //  items
    
    /**
     * Spawns an item in the world at specified location and rotation.
     * The item can be interacted with by players in various ways, such as picking it up, interacting, or triggering events.
     * It is important to note that when an item is thrown out of an 
     * inventory in the in-game menu, it will not have a parent object, as it is placed in the world.
     */
    public WorldItem spawnItem(short itemID, int count, int color, Vector3f position, Quaternion rotation, boolean removeOnExchange);
    
    /**
     * Spawns an object item in the world at specified location and rotation.
     * Placing the item behaves like placing a construction object.
     * Therefore, note that construction permissions are also checked for this method.
     * This means that without the necessary permissions, no object item will be spawned.
     */
    public WorldItem spawnObjectItem(short objectID, int objectVariant, int color, Vector3f position, Quaternion rotation, boolean removeOnExchange);
    
    /**
     * Gets the item in the world by its unique identifier.
     * This is a read-only representation and cannot be modified.
     * If the item ID does not exist, null is returned.
     */
    public WorldItem getItem(int itemID);
    
    /**
     * Gets all item in the world.
     * The returned collection contains read-only items and cannot be modified.
     */
    public Collection<WorldItem> getAllItems(Collection<WorldItem> items);
    
    /**
     * Gets all item in the world around the given position.
     * The returned collection contains read-only items and cannot be modified.
     */
    public Collection<WorldItem> getAllItemsInArea(Area area, Collection<WorldItem> items);
    
    /**
     * Gets the number of items in the world.
     */
    public int getNumItems();
    
    //  npcs
    
    /**
     * Spawns a npc in the world at specified location and rotation.
     * The item can be interacted with by players in various ways, such as attacking, trading, or talking.
     * Players can control NPCs, navigate them through the world, and make them perform actions based on the Player's inputs.
     * Unlike NPCs created via a player, NPCs spawned using this method will not be able to gain XP
     */
    public Npc spawnNpc(short typeID, Vector3f position, Quaternion rotation);
    
    /**
     * Spawns a npc in the world at specified location and rotation.
     * Warning: if animalVariant is a value thats higher than the variant count of this entity, you can get unexpected errors or crashes.
     */
    public Npc spawnNpc(short typeID, byte animalVariant, Vector3f position, Quaternion rotation);
    
    /**
     * Gets the npc in the world by its unique identifier.
     * This is a read-only representation and cannot be modified.
     * If the npc ID does not exist, null is returned.
     */
    public Npc getNpc(int npcID);
    
    /**
     * Gets all npc in the world.
     * The returned collection contains read-only npc and cannot be modified.
     */
    public Collection<Npc> getAllNpcs(Collection<Npc> npcs);
    
    /**
     * Gets all npc in the world around the given position.
     * The returned collection contains read-only npc and cannot be modified.
     */
    public Collection<Npc> getAllNpcsInArea(Area area, Collection<Npc> npcs);
    
    /**
     * Gets the number of npc in the world.
     */
    public int getNumNpcs();
    
    //  storages
    
    /**
     * Retrieves a Storage object for the given storage id
     * The object return null if no storage exist with the specified id
     */
    public Storage getStorage(int storageID);
    
    /**
     * Gets all storages that have already been initialized in the world.
     * The returned collection contains read-only storages and cannot be modified.
     */
    public Collection<Storage> getAllStorages(Collection<Storage> storages);
    
    /**
     * Gets the number of storages in the world.
     */
    public int getNumStorages();
    
    //  chests
    
    /**
     * Retrieves a Chest object for the given chest id
     * The object return null if no chest exist with the specified id
     */
    public Chest getChest(int chestID);
    
    /**
     * Gets all chests that have already been initialized in the world.
     * The returned collection contains read-only chests and cannot be modified.
     */
    public Collection<Chest> getAllChests(Collection<Chest> chests);
    
    /**
     * Gets the number of chests in the world.
     */
    public int getNumChests();
    
    //  sign
    
    /**
     * Retrieves a Sign object for the given sign id
     * The object return null if no sign exist with the specified id
     */
    public Sign getSign(int signID);
    
    //  Block editing methods.
    
    /**
     * Fills the cubic region between the two points with the specified block.
     * If one of the two points is outside the range, it will be moved to the nearest border point.
     */
    public void placeBlock(int blockID, Vector3i point1, Vector3i point2);
    
    /**
     * Fills the cubic region between the two points with the specified block.
     * If one of the two points is outside the range, it will be moved to the nearest border point.
     */
    public void placeBlock(int blockID, int x1, int y1, int z1, int x2, int y2, int z2);
    
    /**
     * Returns the id of the current block between two points.
     * The points are defined by two point relative to the chunk borders.
     */
    public int getBlockID(Vector3i point1, Vector3i point2);
    
    /**
     * Returns the id of the current block between two points.
     * The points are defined by two point relative to the chunk borders.
     */
    public int getBlockID(int x1, int y1, int z1, int x2, int y2, int z2);
    
    /**
     * Executes several instructions to manipulate blocks in the world.
     * Note that the underlying byte buffer of the WorldEditBatch should have a size of at least
     * the count of instructions * BlockEditInstruction.INSTRUCTION_SIZE. 
     */
    public void executeBlockEditBatch(WorldEditBatch buffer);
    
    /**
     * Sets the block data in the area of the given two points
     * @param blockData 16 Bit value. The first 4 bits source the related chunk, and the last 12 bits the position in this chunk.
     * * Example:
     * *- Type: int
     * *- Location: 0001 001000000101
     */
    public void setBlockDataInArea(int blockData, Area area);
    
    /**
     * Sets the block data in the area of the given two points
     * @param blockData 16 Bit value. The first 4 bits source the related chunk, and the last 12 bits the position in this chunk.
     * * Example:
     * *- Type: int
     * *- Location: 0001 001000000101
     */
    public void setBlockDataInArea(int blockData, Vector3i point1, Vector3i point2, Vector3i point3, Vector3i point4);
    
    /**
     * Sets the block data in the area of the given two points
     * @param blockData 16 Bit value. The first 4 bits source the related chunk, and the last 12 bits the position in this chunk.
     * * Example:
     * *- Type: int
     * *- Location: 0001 001000000101
     */
    public void setBlockDataInArea(int blockData, int x1, int y1, int z1, int x2, int y2, int z2, int x3, int y3, int z3, int x4, int y4, int z4);
    
    /**
     * Sets the block data in a radius of the given center point to a height of the second point.
     */
    public void setBlockDataInRadius(int blockData, int radius, Vector3i centerPoint, Vector3i pointForHeight);
    
    /**
     * Sets the block data in a radius of the given center point to a height of the second point.
     */
    public void setBlockDataInRadius(int blockData, int radius, int x1, int y1, int z1, int x2, int y2, int z2);
    
    //  Terrain editing methods.
    
    /**
     * Fills the cubic region between the two points with the specified terrain.
     * If one of the two points is outside the range, it will be moved to the nearest border point.
     */
    public void placeTerrain(int terrainID, Vector3i point1, Vector3i point2);
    
    /**
     * Fills the cubic region between the two points with the specified terrain.
     * If one of the two points is outside the range, it will be moved to the nearest border point.
     */
    public void placeTerrain(int terrainID, int x1, int y1, int z1, int x2, int y2, int z2);
    
    /**
     * Returns the id of the current terrain between two points.
     * The points are defined by two point relative to the chunk borders.
     */
    public int getTerrainID(Vector3i point1, Vector3i point2);
    
    /**
     * Returns the id of the current terrain between two points.
     * The points are defined by two point relative to the chunk borders.
     */
    public int getTerrainID(int x1, int y1, int z1, int x2, int y2, int z2);
    
    /**
     * Executes several instructions to manipulate terrains in the world.
     * Note that the underlying byte buffer of the WorldEditBatch should have a size of at least
     * the count of instructions * TerrainEditInstruction.INSTRUCTION_SIZE. 
     */
    public void executeTerrainEditBatch(WorldEditBatch buffer);
    
    /**
     * Sets the terrain data in the area of the given two points
     * @param terrainData 16 Bit value. The first 4 bits source the related chunk, and the last 12 bits the position in this chunk.
     */
    public void setTerrainDataInArea(int terrainData, Area area);
    
    /**
     * Sets the terrain data in the area of the given two points
     * @param terrainData 16 Bit value. The first 4 bits source the related chunk, and the last 12 bits the position in this chunk.
     */
    public void setTerrainDataInArea(int terrainData, Vector3i point1, Vector3i point2, Vector3i point3, Vector3i point4);
    
    /**
     * Sets the terrain data in the area of the given two points
     * @param terrainData 16 Bit value. The first 4 bits source the related chunk, and the last 12 bits the position in this chunk.
     */
    public void setTerrainDataInArea(int terrainData, int x1, int y1, int z1, int x2, int y2, int z2, int x3, int y3, int z3, int x4, int y4, int z4);
    
    /**
     * Sets the terrain data in a radius of the given center point to a height of the second point.
     */
    public void setTerrainDataInRadius(int terrainData, int radius, Vector3i centerPoint, Vector3i pointForHeight);
    
    /**
     * Sets the terrain data in a radius of the given center point to a height of the second point.
     */
    public void setTerrainDataInRadius(int terrainData, int radius, int x1, int y1, int z1, int x2, int y2, int z2);
    
    //  Vegetation editing methods.
    
    /**
     * Universal method to place a vegetation object.
     * <p>
     * Examples of valid values for objectID and variant:  <br>
     * - birch, two branches.............. ID=  9, variant= 8 <br>
     * - oak, one branch.................. ID= 15, variant= 2 <br>
     * - high evergreen................... ID= 23, variant= 0 <br>
     * - lavender......................... ID=284, variant=14 <br>
     * - grass - tall, flowers, purple.... ID= 58, variant=18 <br>
     * - bush, low....................... ID= 27, variant= 1 <br>
     * Each vegetation object is made up of a Terrain object and a Construction object.
     * Therefore, placing the object allocates a Terrain id and two Construction ids.
     */ 
    public void placeVegetation(int objectID, Vector3f position, float variant, float wrapAroundAxis, float tilt);
    
    /**
     * Places a Vegetation around the position (x, y, z) with the id objectID.
     */
    public void placeVegetation(int objectID, float x, float y, float z, float variant, float rotation, float scale);
    
    /**
     * Places Vegetation in an area defined by point1 and point2 with the id objectID.
     * If one of the two points is outside the range, it will be moved to the nearest border point.
     */
    public void placeVegetation(int objectID, Vector3i point1, Vector3i point2, float variant, float wrapAroundAxis, float tilt);
    
    /**
     * Places Vegetation in an area defined by (x1, y1, z1) and (x2, y2, z2) with the id objectID.
     * If one of the two points is outside the range, it will be moved to the nearest border point.
     */
    public void placeVegetation(int objectID, int x1, int y1, int z1, int x2, int y2, int z2, float variant, float wrapAroundAxis, float tilt);
    
    /**
     * Removes the Vegetation object closest to the position
     */
    public void removeVegetation(int objectID, float x, float y, float z);
    
    
    //  Object editing methods.
    
    /**
     * Universal method to place the specified Construction / Object.
     * <p>
     * Examples of valid values for objectID and variant:  <br>
     * - steel foundation, debris......... ID=483, variant= 1 <br>
     * - bed for one...................... ID=131, variant= 0 <br>
     * - small window, concrete frame..... ID=683, variant= 0 <br>
     * - oven............................. ID=680, variant=16 <br>
     * - workbench........................ ID= 79, variant= 6 <br>
     * - pot plant........................ ID=822, variant= 0 <br>
     * @param status The state of the construction object, ranging from 0=under construction to 100=repaired.
     */
    public void placeObject(int objectID, int variant, Vector3f position, float rotation, float scale, float status);
    
    /**
     * Places a construction object around the position (x,y,z) with the id objectID and variant id objectVariant.
     */
    public void placeObject(int objectID, int objectVariant, float x, float y, float z, float rotation, float scale, float status);
    
    /**
     * Places construction objects in an area defined by point1 and point2 with the id objectID and objectVariant.
     * If one of the two points is outside the range, it will be moved to the nearest border point.
     */
    public void placeObject(int objectID, int objectVariant, Vector3i point1, Vector3i point2, float rotation, float scale, float status);
    
    /**
     * Places construction objects in an area defined by (x1, y1, z1) and (x2, y2, z2) with the id objectID and objectVariant.
     * If one of the two points is outside the range, it will be moved to the nearest border point.
     */
    public void placeObject(int objectID, int objectVariant, int x1, int y1, int z1, int x2, int y2, int z2, float rotation, float scale, float status);
    
    /**
     * Changes the status of the Construction object closest to the position
     * @param status 0=under construction to 100=repaired.
     */
    public void changeObjectStatus(int objectID, float x, float y, float z, int status);
    
    /**
     * Removes the constructions object closest to the position
     */
    public void removeObject(int objectID, float x, float y, float z);
    
    
    //  Area removal methods.
    
    /**
     * Removes all vegetation objects in a specified area,
     * defined by two Vector points.
     */
    public void removeAllVegetationsInArea(Area area);
    
    /**
     * Removes all vegetation objects in a specified area,
     * defined by two Vector points.
     */
    public void removeAllVegetationsInArea(Vector3i point1, Vector3i point2, Vector3i point3, Vector3i point4);
    
    /**
     * Removes all vegetation objects in a specified area,
     * defined by two Vector points.
     */
    public void removeAllVegetationsInArea(int x1, int y1, int z1, int x2, int y2, int z2, int x3, int y3, int z3, int x4, int y4, int z4);
    
    /**
     * Removes all objects objects in a specified area,
     * defined by two Vector points.
     */
    public void removeAllObjectsInArea(Area area);
    
    /**
     * Removes all objects objects in a specified area,
     * defined by two Vector points.
     */
    public void removeAllObjectsInArea(Vector3i point1, Vector3i point2, Vector3i point3, Vector3i point4);
    
    /**
     * Removes all objects objects in a specified area,
     * defined by two Vector points.
     */
    public void removeAllObjectsInArea(int x1, int y1, int z1, int x2, int y2, int z2, int x3, int y3, int z3, int x4, int y4, int z4);
    
    /**
     * Removes all construction objects in a specified area,
     * defined by two Vector points.
     */
    public void removeAllConstructionsInArea(Area area);
    
    /**
     * Removes all construction objects in a specified area,
     * defined by two Vector points.
     */
    public void removeAllConstructionsInArea(Vector3i point1, Vector3i point2, Vector3i point3, Vector3i point4);
    
    /**
     * Removes all construction objects in a specified area,
     * defined by two Vector points.
     */
    public void removeAllConstructionsInArea(int x1, int y1, int z1, int x2, int y2, int z2, int x3, int y3, int z3, int x4, int y4, int z4);
    
    
    //  chunk
    
    /**
     * Retrieves a chunk for the specified x and z coordinates with highest currently available level of detail.
     * Note that the method always returns a chunk, even if none with the specified LOD actually exists.
     */
    public Chunk getChunk(int x, int z, int lod);
    
    /**
     * Saves the chunk into the related region file.
     */
    public void saveChunk(Chunk chunk);
    
    /**
     * Retrieves a chunk (LOD) for the specified x and z coordinates with highest currently available level of detail.
     * Note that the method always returns a chunk, even if none with the specified LOD actually exists.
     */
    public ChunkLOD getChunkLOD(int x, int z);
    
    /**
     * Saves the chunk LOD into the related chunk file.
     */
    public void saveChunkLOD(ChunkLOD chunkLOD);
    
    /**
     * Fixes the borders of the affected chunks to make smooth changes in the terrain of  adjacent chunks.
     * @param radius The radius originates from the center of the specified position
     */
    public void fixChunkBorders(int x, int z, int radius);
    
    
    //  world effects
    
    /**
     * Triggers an explosion effect at the specified position in the world
     * and optionally applies area damage to nearby blocks and players.
     * @param position The position where the explosion will occur.
     * @param enableRadiusFactor If true, the explosion will have a damage radius factor;
     *                            if false, it will simply spawn the explosion effect.
     * @param simulateFallingBlocks If true, spawn blocks and affected entities will fall down after the explosion,
     *                            simulating physical impact.
     */
    public void triggerExplosion(Vector3f position, boolean enableRadiusFactor, boolean simulateFallingBlocks);
}
