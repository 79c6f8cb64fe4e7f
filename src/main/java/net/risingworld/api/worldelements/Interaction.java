package net.risingworld.api.worldelements;

import net.risingworld.api.utils.Vector3f;

/**
 * Class used to add different interactions to an object. It manages the interactions which a player can do with the
 * given object. How this is used depends on the type of the ItemElement and type of the Interaction.
 * 
 * @see ItemElement
 * 
 */

public abstract class Interaction {

	public static enum Type {
		Chair, Bed, Tent, Chest;
	}

	/**
	 * Private, so only the nested preset classes can extend Interaction; no other subtype can be
	 * created.
	 */
	private Interaction() {
	}
	
    /**
     * Returns the type of the interaction
     * 
     * @return the type of the interaction
     */
	public abstract Type getType();
	
    /**
     * Returns the data defined with the given setup, this data is different for each type of interaction.
     * 
     * @param index the index of the data value to be returned
     * @return the data of the object
     */
	public abstract int getData(int index);
	
    /**
     * Returns the number of data value defined with the given setup.
     * 
     * @return the number of data
     */
	public abstract int getData();

	/**
	 * Create a new Chair Interaction with the given sitting position.
	 * If the position is null, the interaction provides no position data.
	 *
	 * @param sittingPosition the sitting position, may be null
	 * @return The new Chair Interaction
	 */
	public static Interaction createChairPreset(Vector3f sittingPosition) {	
		return new ChairPreset(sittingPosition);
	}

	/**
	 * Create a new Bed Interaction with the given lying position.
	 * If the position is null, the interaction provides no position data.
	 *
	 * @param lyingPosition the lying position, may be null
	 * @return The new Bed Interaction
	 */
	public static Interaction createBedPreset(Vector3f lyingPosition) {
		return new BedPreset(lyingPosition);
	}

	/**
	 * Create a new Tent Interaction with the given laying position.
	 * If the position is null, the interaction provides no position data.
	 *
	 * @param layingPosition the laying position, may be null
	 * @return The new Tent Interaction
	 */
	public static Interaction createTentPreset(Vector3f layingPosition) {
		return new TentPreset(layingPosition);
	}

	/**
	 * Create a new Chest Interaction with the given number of slots.
	 *
	 * @param slots the number of slots
	 * @return The new Chest Interaction
	 */
	public static Interaction createChestPreset(int slots) {
		return new ChestPreset(slots);
	}

	public static class ChairPreset extends Interaction {

		private Vector3f sittingPosition;

		/**
		 * The vector is kept by reference, so later changes to it show up in the returned data.
		 */
		private ChairPreset(Vector3f sittingPosition) {
			this.sittingPosition = sittingPosition;
		}

		/**
		 * Returns the sitting position of the player on the chair
		 *
		 * @return the sitting position, or null if doesn't exists
		 */
		public Vector3f getSittingPosition() {
			return sittingPosition;
		}

		@Override
		public Type getType() {
			return Type.Chair;
		}

		@Override
		public int getData() {
			// Reports zero entries when no position was given, so callers must check this count
			// before calling getData(index), which reads the position's fields.
			return sittingPosition == null ? 0 : 3;
		}

		@Override
		public int getData(int index) {
			// Indices 0, 1 and 2 map to x, y and z as raw float bits; for example 1.0f becomes
			// 0x3F800000, restored with Float.intBitsToFloat.
			if (index == 0)
				return Float.floatToIntBits(sittingPosition.x);
			if (index == 1)
				return Float.floatToIntBits(sittingPosition.y);
			if (index == 2)
				return Float.floatToIntBits(sittingPosition.z);
			// Any other index, negative ones included, is rejected.
			throw new IllegalStateException("Illegal data access " + index);
		}
	}

	/**
	 * Bed Interaction with a lying position.
	 * If the position is null, the interaction provides no position data.
	 */

	public static class BedPreset extends Interaction {

		private Vector3f lyingPosition;

		private BedPreset(Vector3f lyingPosition) {
			this.lyingPosition = lyingPosition;
		}

		/**
		 * Returns the lying position of the player on the bed
		 *
		 * @return the lying position, or null if doesn't exists
		 */
		public Vector3f getLyingPosition() {
			return lyingPosition;
		}

		@Override
		public Type getType() {
			return Type.Bed;
		}

		@Override
		public int getData() {
			// Same layout as ChairPreset: zero entries without a position, otherwise the x, y and
			// z bits.
			return lyingPosition == null ? 0 : 3;
		}

		@Override
		public int getData(int index) {
			if (index == 0)
				return Float.floatToIntBits(lyingPosition.x);
			if (index == 1)
				return Float.floatToIntBits(lyingPosition.y);
			if (index == 2)
				return Float.floatToIntBits(lyingPosition.z);
			throw new IllegalStateException("Illegal data access " + index);
		}

	}

	/**
	 * Tent Interaction with a laying position.
	 * If the position is null, the interaction provides no position data.
	 */
	 
	public static class TentPreset extends Interaction {

		private Vector3f layingPosition;

		private TentPreset(Vector3f layingPosition) {
			this.layingPosition = layingPosition;
		}

		/**
		 * Returns the laying position of the player in the tent
		 * 
		 * @return the laying position, or null if doesn't exists
		 */
		
		public Vector3f getLayingPosition() {
			return layingPosition;
		}

		@Override
		public Type getType() {
			return Type.Tent;
		}

		@Override
		public int getData() {
			// Same layout as ChairPreset: zero entries without a position, otherwise the x, y and
			// z bits.
			return layingPosition == null ? 0 : 3;
		}

		@Override
		public int getData(int index) {
			if (index == 0)
				return Float.floatToIntBits(layingPosition.x);
			if (index == 1)
				return Float.floatToIntBits(layingPosition.y);
			if (index == 2)
				return Float.floatToIntBits(layingPosition.z);
			throw new IllegalStateException("Illegal data access " + index);
		}
	}

	/**
	 * Chest Interaction, stores the number of slots and the transient flag.
	 */

	public static class ChestPreset extends Interaction {

		private int slots;
		private boolean isTransient = false;

		private ChestPreset(int slots) {
			this.slots = slots;
		}

		/**
		 * Returns the slots of the chest
		 * 
		 * @return the number of slots
		 */
		
		public int getSlots() {
			return slots;
		}

		@Override
		public Type getType() {
			return Type.Chest;
		}

		@Override
		public int getData() {
			// Always two entries, even when slots is zero: the slot count, then the transient
			// flag.
			return 2;
		}

		@Override
		public int getData(int index) {
			if (index == 0)
				return slots;
			if (index == 1) {
				// The flag is passed as an int, 1 for true and 0 for false.
				if (isTransient)
					return 1;
				else
					return 0;
			}
			throw new IllegalStateException("Illegal data access " + index);
		}
	}
}
