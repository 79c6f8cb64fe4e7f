/*
 * Lists crosshair kinds and gives each a byte ID equal to its declaration index, with a lookup
 * table turning an ID back into a constant.
 */
package net.risingworld.api.utils;

public enum Crosshair {



	/** The default RW crosshair */
	Default,

	/** The RW Pickup crosshair */
	Pickup,
	
	/** The RW Crafting crosshair */
	Crafting,
	
	/** The RW Context menu crosshair */
	Context,
	
	/** The RW Sitdown crosshair */
	Sitdown,
	
	/** The RW Door crosshair */
	Door,
	
	/** The RW Scissors crosshair */
	Scissors,
	
	/** The RW Sleep crosshair */
	Sleep,
	
	/** The RW Music crosshair */
	Music,
	
	/** The RW Mount crosshair */
	Mount,
	
	/** The RW Trash crosshair */
	Trash,
	
	/** The RW Recycle crosshair */
	Recycle,
	
	/** The RW Chest crosshair */
	Chest,
	
	/** The RW Toilet crosshair */
	Toilet,
	
	/** The RW Latch crosshair */
	Latch,
	
	/** The RW Write crosshair */
	Write,
	
	/** The RW Fire crosshair */
	Fire,
	
	/** The RW No Fire crosshair */
	NoFire,
	
	/** The RW Wheel crosshair */
	Wheel;




	/**
	 * Set in the static block, as enum fields cannot be assigned in the constant declarations
	 * without constructors.
	 */
	private byte id;

	private static Crosshair[] lookup;

	static {

		// IDs follow declaration order starting at 0, so reordering or inserting constants changes
		// the IDs of the later ones.
		int id = 0;
		Crosshair[] values = Crosshair.values();
		lookup = new Crosshair[values.length];

		for(Crosshair c : values) {
			lookup[id] = c;
			// The byte cast holds while there are at most 128 constants.
			c.id = (byte) id++;
			
		}
	}
	
	/**
	 * Internal method, don't use !!!
	 * @return The ID of this crosshair object
	 */
	public byte getID() {
		return id;
	}


	/**
	 * Internal method, don't use !!!
	 * @param id The ID of the Crosshair object
	 * @return The Crosshair object corresponding to the given id
	 */
	public static Crosshair getCrosshair(byte id) {
		// No range check: a negative or too-large ID throws ArrayIndexOutOfBoundsException.
		return lookup[id];
	}




}
