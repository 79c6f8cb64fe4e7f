/*
 * A mutable vector of three ints, used for chunk and block coordinates.
 */
package net.risingworld.api.utils;

public class Vector3i {

    public int x, y, z;

    public Vector3i() {
    }

    public Vector3i set(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
        return this;
    }

    public Vector3i set(Vector3i vector) {
        return set(vector.x, vector.y, vector.z);
    }

    public Vector3i zero() {
        return set(0, 0, 0);
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ", " + z + ")";
    }
}
