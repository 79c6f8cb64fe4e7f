/*
 * The game modes a player can be in. Adventure and Stranded cannot be set by a plugin.
 */
package net.risingworld.api.utils;

public enum GameMode {

	Survival,
	Creative,
	Adventure,
	Stranded;

	private static GameMode[] values;

	/**
	 * Reuses one values() array instead of copying it on every call.
	 */
	public static GameMode get(int ordinal) {
		if(values == null) {
			values = values();
		}
		return values[ordinal];
	}
}
