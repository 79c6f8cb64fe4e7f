/*
 * Gives a player's inventory, position and rotation through three getters; implementations decide
 * whether these return live objects or copies.
 */
package net.risingworld.api.objects;

import net.risingworld.api.utils.Quaternion;
import net.risingworld.api.utils.Vector3f;

/**
 * A player on the server.
 */
public interface Player {
    
    public Inventory getInventory();
    
    public Vector3f getPosition();
    
    public Quaternion getRotation();
}
