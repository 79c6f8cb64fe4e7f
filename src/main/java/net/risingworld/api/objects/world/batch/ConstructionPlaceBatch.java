/*
 * Accumulates construction placements as entries keyed by chunk, converting each world position
 * into chunk coordinates plus an offset within that chunk. Entries are only appended, one per add
 * call, into a list presized by the constructor.
 */
package net.risingworld.api.objects.world.batch;

import java.util.ArrayList;

import net.risingworld.api.utils.Quaternion;
import net.risingworld.api.utils.Utils;
import net.risingworld.api.utils.Vector3f;

public class ConstructionPlaceBatch {
	
	 private ArrayList<Entry> entries;

		
		/**
		 * initialCapacity only presizes the list; add still grows it past that count.
		 */
		public ConstructionPlaceBatch(int initialCapacity) {
			this.entries = new ArrayList<>(initialCapacity);
		}
		
		public void add(int shape, int texture, float textureScale, int color, Vector3f worldPosition, Quaternion rotation, Vector3f scale, Vector3f surfaceOffset, Vector3f surfaceScale) {
			// Chunk coordinates are computed first because the relative position below is measured
			// from that chunk.
			int cx = Utils.ChunkUtils.getChunkPositionX(worldPosition.x);
			int cy = Utils.ChunkUtils.getChunkPositionY(worldPosition.y);
			int cz = Utils.ChunkUtils.getChunkPositionZ(worldPosition.z);
			
			float posx = Utils.ChunkUtils.getRelativePositionX(worldPosition.x, cx);
			float posy = Utils.ChunkUtils.getRelativePositionY(worldPosition.y, cy);
			float posz = Utils.ChunkUtils.getRelativePositionZ(worldPosition.z, cz);
			
			// Scale and surface vectors are kept as the passed references, and flags always starts
			// at zero.
			entries.add(new Entry(shape, cx, cy, cz, texture, textureScale, color, new Vector3f(posx, posy, posz), rotation.copy(), scale, surfaceOffset, surfaceScale, 0));
		}
		
		/**
		 * Internal record to store construction place properties.
		 */
		record Entry(
			int shape, int cx, int cy, int cz, int texture, float textureScale, int color,
			Vector3f pos, Quaternion rot, Vector3f scale, Vector3f surfaceOffset, Vector3f surfaceScale, int flags						
		){}
}
