/*
 * Carries the outcome of one ray cast: hit point, surface normal, distance, a collision type and
 * info value, plus an element's position and type ID. All values come from the constructor and are
 * only read afterwards. A hit is marked by a non-null collision point. For player and NPC types,
 * getCollisionObject uses the info value to look up the hit entity.
 */
package net.risingworld.api.utils;

import pluginapi.PluginManager;

public class RayCastResult
{
	private Vector3f collisionPoint, collisionNormal;
	private float distance;
	private int collisionType;
	private int collisionInfo;
        private short elementTypeID;
        private Vector3f elementPosition;
        
	/**
	 * Leaves collisionPoint null, so hasCollision returns false and toString returns N/A.
	 */
	public RayCastResult()
	{
		
	}

	public RayCastResult(int type, int info, float distance, Vector3f collisionPoint, Vector3f collisionNormal, Vector3f elementPosition, short elementTypeID){
		this.collisionType = type;
		this.collisionInfo = info;
		this.distance = distance;
		this.collisionPoint = collisionPoint;
		this.collisionNormal = collisionNormal;
                this.elementPosition = elementPosition;
                this.elementTypeID = elementTypeID;
	}
	
	public boolean hasCollision()
	{
		// Only the collision point is checked; collisionType plays no part in deciding whether
		// something was hit.
		return this.collisionPoint != null;
	}
	
	public int getCollisionType(){
		return this.collisionType;
	}
	
	public Object getCollisionObject(){
	    // collisionInfo is passed as the ID for the player or NPC lookup; every other type yields
	    // null.
	    switch(this.collisionType){
	    	case CollisionType.PLAYERS:
	    		return PluginManager.getServer().getPlayer(this.collisionInfo);
	    		
	    	case CollisionType.NPCS:
	    		return PluginManager.getWorld().getNpc(this.collisionInfo);
   
	    	default:
	    		return null;
	    }
	}

	public int getCollisionInfo(){
		return this.collisionInfo;
	}

	public Vector3f getCollisionPoint()
	{
		return this.collisionPoint;
	}
	
	public Vector3f getCollisionNormal()
	{
		return this.collisionNormal;
	}
        
        public Vector3f getElementPosition()
	{
		return this.elementPosition;
	}

        public short getElementTypeID()
	{
		return this.elementTypeID;
	}
	
	public float getDistance()
	{
		return this.distance;
	}
        
        
	@Override
	public String toString()
	{
		if(this.collisionPoint == null) return "N/A";
		
		return "(Type: " + this.collisionType + ", Point: " + this.collisionPoint + " (dist: " + this.distance + "), Normal: " + this.collisionNormal + ")";
	}
}
