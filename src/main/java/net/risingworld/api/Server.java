/*
 * Declares the operations a plugin calls on the running server. These cover reading its identity
 * and config, saving or shutting it down, and setting the position, rotation and inventory given
 * to new players. They also cover steering game time and weather, finding, counting, banning and
 * messaging players, and registering areas. It holds no state or logic of its own; every call goes
 * to the class that implements it. Several setters come in pairs, one taking a Vector3f or
 * Quaternion and one taking raw float components.
 */
package net.risingworld.api;

import java.util.Collection;

import net.risingworld.api.objects.Inventory;
import net.risingworld.api.objects.Player;
import net.risingworld.api.objects.Time;
import net.risingworld.api.objects.Weather;
import net.risingworld.api.utils.Area;
import net.risingworld.api.utils.Quaternion;
import net.risingworld.api.utils.Vector3f;

/**
 * The Server interface provides access to various server-related functionalities and information.
 * It allows developers to retrieve server details, manage server settings, interact with players, and control various elements of the game environment.
 * This interface provides methods to get metadata about the server (like server name, IP, and port), check the running status, and manage server actions such as saving data or shutting down.
 *
 */
public interface Server {

    /**
     * The different server types:
     * Singleplayer, LanServer, DedicatedServer or SteamP2P
     */
    public enum Type {
        /**
         * Declaration order fixes each constant's ordinal, Singleplayer 0 through SteamP2P 3, so
         * reordering changes ordinal() and compareTo results for any code that relies on them.
         */
        Singleplayer,
        LanServer,
        DedicatedServer,
        /**
         * The trailing comma after the last constant is legal Java and adds no constant.
         */
        SteamP2P,
    }
    
    //  server getter
    
    /**
     * Gets the server type
     */
    public Type getType();
    
    /**
     * Checks if the server is online on the steam network
     */
    public boolean isSteam();
    
    /**
     * Gets the steam id of the servers steam account
     */
    public long getSteamID();
    
    /**
     * Gets the server name
     */
    public String getName();
    
    /**
     * Gets the server IP
     */
    public String getIP();
    
    /**
     * Gets the running server port
     */
    public int getPort();
    
    /**
     * Checks if a server is passworded
     */
    public boolean isPassworded();
    
    /**
     * Gets the running time of the server
     */
    public float getRunningTime();
    
    /**
     * Gets an option from the server config file.
     * The options are Case sensitive
     */
    public String getOption(String option);
        
    /**
     * Retrieves a collection of all registered permission groups
     */
    public Collection<String> getAllPermissionGroups();
    
    //  server little informations
    
    /**
     * Gets the version of the api
     */
    public String getVersion();
    
    /**
     * Gets the build of the api
     */
    public int getBuild();
    
    
    //  server methods
    
    /**
     * Saves the server world and all players
     */
    public void saveAll();
    
    /**
     * Shuts down the server world
     */
    public void shutdown();
    
    /**
     * Sets the global default spawn position for new players
     */
    public void setDefaultSpawnPosition(Vector3f defaultSpawnPosition);
    
    /**
     * Sets the global default spawn position for new players
     */
    public void setDefaultSpawnPosition(float x, float y, float z);
     
    /**
     * Gets the global default spawn position for new players
     */
    public Vector3f getDefaultSpawnPosition();
        
    /**
     * Sets the global default spawn rotation for new players
     */
    public void setDefaultSpawnRotation(Quaternion defaultSpawnRotation); 
    
    /**
     * Sets the global default spawn rotation for new players
     */ 
    public void setDefaultSpawnRotation(float x, float y, float z);
     
    /**
     * Gets the global default spawn rotation for new players
     */
    public Quaternion getDefaultSpawnRotation();
        
    /**
     * Sets the global default spawn inventory content for new players
     */
    public void setDefaultSpawnInventory(Inventory defaultSpawnInventory);
    
    /**
     * Gets the global default spawn inventory content for new players
     */
    public Inventory getDefaultSpawnInventory();
    
    //  time
    
    /**
     * Sets the in game time in hours and minutes.
     */
    public void setGameTime(int hours, int minutes);
    
    /**
     * Gets the current game time.
     */
    public int getGameTime(Time.Unit timeUnit);
    
    /**
     * Gets the current game time as a Time object.
     */
    public Time getGameTime();
        
    /**
     * Sets the game time speed.
     * A speed below 1.0 slows down time, and a speed above 1.0 speeds it up.
     */
    public void setGameTimeSpeed(float timeSpeed);
    
    /**
     * Gets the current game time speed.
     */
    public float getGameTimeSpeed();
    
    //  weathers
    
    /**
     * Sets the active weather.
     * @param isPermanent Indicates whether the weather should be applied instantly, even if weather is disabled.
     */
    public void setWeather(Weather weather, boolean isPermanent);
    
    /**
     * Gets the current weather state.
     */
    public Weather getCurrentWeather();
    
    /**
     * Gets the upcoming weather state.
     */
    public Weather getNextWeather();
    
    /**
     * NOTE: Disabling weather also disables day / night cycle
     * 
     * Enables or disables weather.
     * When disabled, the current weather setting remains active but does not change.
     */
    public void setWeatherEnabled(boolean weatherEnabled);
    
    /**
     * NOTE: Disabling weather also disables day / night cycle
     * 
     * Checks if weather is enabled or not for the server.
     * When disabled, the current weather setting remains active but does not change.
     */
    public boolean isWeatherEnabled();
    
    /**
     * Gets the current state of the transition between the current weather and the upcoming weather.
     */
    public float getWeatherTransition();
    
    //  player getter
    
    /**
     * Gets the number of players currently online
     */
    public int getPlayerCount();
        
    /**
     * Gets the maximum number of players allowed on the server
     */
    public int getMaxPlayerCount();
    
    /**
     * Checks if a player, specified by ID, is currently connected to the server.
     */
    public boolean isPlayerConnected(int playerID);
    
    /**
     * Checks if a player, specified by name, is currently connected to the server.
     */
    public boolean isPlayerConnected(String playerName);
    
    /**
     * Retrieves a player by their in-game ID
     */
    public Player getPlayer(int playerID);
    
    /**
     * Retrieves a player by their steam ID
     */
    public Player getPlayer(long steamID);
    
    /**
     * Retrieves a player by their name
     */
    public Player getPlayer(String name);
    
    /**
     * Retrieves all in-game players as a collection
     */
    public Collection<Player> getAllPlayers();
    
    /**
     * Checks if a player is banned based on their steam ID
     */
    public boolean isPlayerBanned(long steamID);

    /**
     * Checks if a player has admin privileges based on their steam ID
     */
    public boolean isPlayerAdmin(long steamID);
    
    /**
     * Bans a player identified by their steam ID for the given duration.
     * @param steamID The players steam id
     * @param reason Reason shown to the player 
     * @param duration The ban duration
     */
    public void banPlayer(long steamID, String reason, int duration);

    /**
     * Removes a player from the ban list
     */
    public void unbanPlayer(long steamID);
    
    //  area
    
    /**
     * Adds an area to the server
     */
    public void addArea(Area area);
    
    /**
     * Removes an area from the server
     */
    public void removeArea(Area area);
    
    /**
     * Retrieves a collection of only server areas
     */
    public Collection<Area> getAllAreas();
    
    //  broadcast
    
    /**
     * Broadcasts a text message to all players
     */
    public void broadcastTextMessage(String message);
    
    /**
     * Broadcasts a yell message to all players
     */
    public void broadcastYellMessage(String message);
    
}
