/*
 * A mutable vector of three floats. The set and ...Local methods change this vector in place and
 * return it, so calls can be chained.
 */
package net.risingworld.api.utils;

public class Vector3f {

    public float x, y, z;

    public Vector3f() {
    }

    public Vector3f(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vector3f set(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
        return this;
    }

    /**
     * Copies the three components; passing this vector itself leaves it unchanged.
     */
    public Vector3f set(Vector3f vector) {
        return set(vector.x, vector.y, vector.z);
    }

    public Vector3f setX(float x) {
        this.x = x;
        return this;
    }

    public Vector3f setY(float y) {
        this.y = y;
        return this;
    }

    public Vector3f setZ(float z) {
        this.z = z;
        return this;
    }

    /**
     * Scales this vector to length 1; a zero vector stays as it is.
     */
    public Vector3f normalizeLocal() {
        float length = (float) Math.sqrt(x * x + y * y + z * z);
        // Without this check 1 / 0 gives Infinity, and 0 * Infinity would turn each component into
        // NaN; for example, (3, 0, 4) has length 5 and becomes (0.6, 0, 0.8).
        if (length != 0) {
            multLocal(1 / length);
        }
        return this;
    }

    public Vector3f multLocal(float scalar) {
        return set(x * scalar, y * scalar, z * scalar);
    }

    public Vector3f addLocal(Vector3f vector) {
        return set(x + vector.x, y + vector.y, z + vector.z);
    }

    public Vector3f subtractLocal(Vector3f vector) {
        return set(x - vector.x, y - vector.y, z - vector.z);
    }

    public boolean equals(float x, float y, float z) {
        // Float.compare makes NaN equal to NaN and 0.0 differ from -0.0, which matches the bit
        // patterns hashCode uses.
        return Float.compare(this.x, x) == 0 && Float.compare(this.y, y) == 0 && Float.compare(this.z, z) == 0;
    }

    @Override
    public boolean equals(Object o) {
        // A null o fails instanceof, so it gives false rather than throwing.
        return o instanceof Vector3f && equals(((Vector3f) o).x, ((Vector3f) o).y, ((Vector3f) o).z);
    }

    @Override
    public int hashCode() {
        // Uses the same per-component bits as equals, so equal vectors get equal hashes and can
        // serve as map keys.
        int hash = 37;
        hash = 37 * hash + Float.floatToIntBits(x);
        hash = 37 * hash + Float.floatToIntBits(y);
        hash = 37 * hash + Float.floatToIntBits(z);
        return hash;
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ", " + z + ")";
    }
}
