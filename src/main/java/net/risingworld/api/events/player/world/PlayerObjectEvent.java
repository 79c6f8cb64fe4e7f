/*
 * Carries the data of an object a player interacts with: its object id, variation, chunk
 * coordinates, position, rotation, info and status. The ObjectElement constructor unpacks the
 * element's fields into the full constructor. Every value is a primitive copied into a field
 * there, so later changes to that element do not reach the event.
 */
package net.risingworld.api.events.player.world;

import commons.objects.ObjectElement;

import net.risingworld.api.events.player.PlayerEvent;
import net.risingworld.api.objects.Player;

/**
 * Base of the events about an object a Player interacts with.
 */
public class PlayerObjectEvent extends PlayerEvent {
    
    short objectid;
    byte variation;
    int cx, cy, cz;
    short px, py, pz;
    short rx, ry, rz;
    int info;
    byte status;
    
    public PlayerObjectEvent(Player player, ObjectElement object){
        // object must not be null; its fields are read once, at construction.
        this(player, object.objectid, object.variation, object.cx, object.cy, object.cz, object.px, object.py, object.pz, object.rx, object.ry, object.rz, object.info, object.status);
    }
    
    public PlayerObjectEvent(Player player, short objectid, byte variation, int cx, int cy, int cz, short px, short py, short pz, short rx, short ry, short rz, int info, byte status){
        super(player);
        this.objectid = objectid;
        this.variation = variation;
        this.cx = cx;
        this.cy = cy;
        this.cz = cz;
        this.px = px;
        this.py = py;
        this.pz = pz;
        this.rx = rx;
        this.ry = ry;
        this.rz = rz;
        this.info = info;
        this.status = status;
    }
    
    /**
     * Gets the info id of the object, e.g. the id of a Chest.
     */
    public int getObjectInfoID(){
        // Returned unchanged from construction; lookups such as a chest keyed by this id depend on
        // it.
        return info;
    }
}
