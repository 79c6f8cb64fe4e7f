/*
 * Enumerates weather kinds and maps an ordinal back to its constant through a lazily cached values
 * array.
 */
package net.risingworld.api.objects;

public enum Weather {

	Default,
	Clear,
	Overcast,
	Rain,
	RainThunder,
	HeavyRain,
	HeavyRainThunder,
	Storm,
	Fog,
	DenseFog;
	
	private static Weather[] values;
	
	public static Weather get(int ordinal) {
		if(values == null) {
			values = values();
		}
		return values[ordinal];
	}
	
}
