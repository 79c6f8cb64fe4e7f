/*
 * Defines collision categories as single-bit flags so they can be combined into an int bitmask and
 * tested against one.
 */
package net.risingworld.api.utils;

public class CollisionType {

	
	
	public static final int NULL 				= 0;
	public static final int TERRAIN 			= 1;
	public static final int WATER 				= 2;
	public static final int GRASS				= 4;
	public static final int CONSTRUCTIONS 		= 8;
	public static final int OBJECTS 			= 16;
	public static final int VEGETATIONS 		= 32;
	public static final int CHOPPEDTREES			= 64;
	public static final int PLAYERS 			= 128;
	public static final int NPCS 				= 256;
	public static final int CORPSES 			= 512;
	public static final int ITEMS 				= 1024;
	public static final int VEHICLES 			= 2048;
	public static final int APIELEMENTS			= 4096;
	
	public static int getBitmask(int...CollisionTypes) {

		int bitmask = 0;
		
		// ORs the flags; for example TERRAIN and WATER give 1 | 2 = 3, and duplicates change
		// nothing.
		for(int i = 0; i < CollisionTypes.length; i++)
			bitmask |= CollisionTypes[i];
		
		return bitmask;
	}
	
	public static boolean checkCollisionBitmask(int type, int bitmask) {
		
		// True only when every bit of type is set in the mask, so NULL (0) matches any mask.
		return (bitmask & type) == type;
	}
}
