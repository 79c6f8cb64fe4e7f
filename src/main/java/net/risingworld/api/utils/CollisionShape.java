/*
 * Describes a collision shape by its kind plus a few numeric parameters, read through a count
 * method and an index method. The constructor is private, so only the nested classes can extend it
 * and callers obtain instances through the four static factory methods. Box stores three sizes,
 * sphere a radius, while mesh and hull carry no data.
 */
package net.risingworld.api.utils;

/**
 * CollisionShape objects represent collision meshes which is used to perform collision detection.
 * Use the static methods of this class to create new CollisionShape objects. 
 */
public abstract class CollisionShape {

	
	public static enum Type {
		Mesh,
		Hull,
		Box,
		Sphere
	}
	
	/**
	 * Fixed by the subclass constructor and never changed afterwards.
	 */
	private Type type;
	
	private CollisionShape(Type type) {
		this.type = type;
	}
	
	/**
	 * Returns the type of this CollisionShape object
	 */
	public Type getType() {
		return type;
	}
	
	/**
	 * Return the number of data values and the data value at the given index.
	 * Don't rely on these methods!
	 */
	public  abstract int getData();
	/**
	 * Index-based access to the values counted by getData(); how an index outside that count is
	 * handled depends on the subclass.
	 */
	public  abstract float getData(int index);

	
	
	/**
	 * Creates and returns a new CollisionShape object with the type Mesh.
	 */
	public static CollisionShape createMeshCollisionShape() {
		return new MeshCollisionShape();
	}
	
	/**
	 * Creates and returns a new CollisionShape object with the type Hull.
	 */
	public static CollisionShape createHullCollisionShape() {
		return new HullCollisionShape();
	}
	
	/**
	 * Creates and returns a new CollisionShape object with the type Box.
	 * A Box CollisionShape is a simple cube with the given dimensions. 
	 */
	public static CollisionShape createBoxCollisionShape(float sizeX,float sizeY,float sizeZ) {
		return new BoxCollisionShape(sizeX,sizeY,sizeZ);
	}
	
	/**
	 * Creates and returns a new CollisionShape object with the type Sphere.
	 * A Sphere CollisionShape defines a spheric form with the given radius.
	 */
	public static CollisionShape createSphereCollisionShape(float radius) {
		return new SphereCollisionShape(radius);
	}
	
	

	
	/**
	 * Carries no parameters: reports zero values.
	 */
	private static class MeshCollisionShape extends CollisionShape {

		private MeshCollisionShape() {
			super(Type.Mesh);
		}

		@Override
		public int getData() {
			return 0;
		}

		@Override
		public float getData(int index) {
			// Returns 0 for every index.
			return 0;
		}
		
		
	}
	
	/**
	 * Same empty data as the mesh shape, differing only in its type.
	 */
	private static class HullCollisionShape extends CollisionShape {

		private HullCollisionShape() {
			super(Type.Hull);
		}

		@Override
		public int getData() {
			return 0;
		}

		@Override
		public float getData(int index) {
			return 0;
		}
		
		
	}
	
	private static class BoxCollisionShape extends CollisionShape {

		private float sizeX;
		private float sizeY;
		private float sizeZ;
		
		private BoxCollisionShape(float sizeX, float sizeY, float sizeZ) {
			super(Type.Box);

			this.sizeX = sizeX;
			this.sizeY = sizeY;
			this.sizeZ = sizeZ;
		}

		@Override
		public int getData() {
			// Indices 0, 1 and 2 map to the x, y and z sizes.
			return 3;
		}

		@Override
		public float getData(int index) {
			if(index == 0) return sizeX;
			if(index == 1) return sizeY;
			if(index == 2) return sizeZ;
			
			// Any index other than 0, 1 or 2 throws instead of returning a value.
			throw new IllegalStateException("Illegal data access "+index);
		}
		
		
	}
	
	private static class SphereCollisionShape extends CollisionShape {

		private float radius;
		
		private SphereCollisionShape(float radius) {
			super(Type.Sphere);
			this.radius = radius;
			
		}

		@Override
		public int getData() {
			return 1;
		}

		@Override
		public float getData(int index) {
			// Returns the radius for every index, with no range check.
			return radius;
		}
	}
}
