/*
 * A rotation stored as a unit quaternion (x, y, z, w). A new quaternion is the identity, which
 * rotates nothing.
 */
package net.risingworld.api.utils;

public class Quaternion {

    public float x, y, z, w = 1;

    public Quaternion() {
    }

    public Quaternion copy() {
        return new Quaternion().set(this);
    }

    public Quaternion set(Quaternion rotation) {
        this.x = rotation.x;
        this.y = rotation.y;
        this.z = rotation.z;
        this.w = rotation.w;
        return this;
    }

    /**
     * Sets this quaternion from euler angles in degrees: the yaw turns about the Y axis, then the
     * pitch about the X axis, then the roll about the Z axis.
     */
    public Quaternion fromAngles(float pitch, float yaw, float roll) {
        float halfPitch = (float) Math.toRadians(pitch) / 2, halfYaw = (float) Math.toRadians(yaw) / 2, halfRoll = (float) Math.toRadians(roll) / 2;
        float sp = (float) Math.sin(halfPitch), cp = (float) Math.cos(halfPitch);
        float sy = (float) Math.sin(halfYaw), cy = (float) Math.cos(halfYaw);
        float sr = (float) Math.sin(halfRoll), cr = (float) Math.cos(halfRoll);
        // The product yaw * pitch * roll of the three single-axis rotations, written out.
        x = cy * sp * cr + sy * cp * sr;
        y = sy * cp * cr - cy * sp * sr;
        z = cy * cp * sr - sy * sp * cr;
        w = cy * cp * cr + sy * sp * sr;
        return this;
    }

    /**
     * Rotates the given vector by this quaternion, in place, and returns it.
     */
    public Vector3f multLocal(Vector3f v) {
        // v + w * t + (q x t), with t = 2 * (q x v), q being the vector part (x, y, z).
        float tx = 2 * (y * v.z - z * v.y), ty = 2 * (z * v.x - x * v.z), tz = 2 * (x * v.y - y * v.x);
        return v.set(v.x + w * tx + (y * tz - z * ty), v.y + w * ty + (z * tx - x * tz), v.z + w * tz + (x * ty - y * tx));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Quaternion)) {
            return false;
        }
        Quaternion q = (Quaternion) o;
        return Float.compare(x, q.x) == 0 && Float.compare(y, q.y) == 0 && Float.compare(z, q.z) == 0 && Float.compare(w, q.w) == 0;
    }

    @Override
    public int hashCode() {
        int hash = 37;
        hash = 37 * hash + Float.floatToIntBits(x);
        hash = 37 * hash + Float.floatToIntBits(y);
        hash = 37 * hash + Float.floatToIntBits(z);
        hash = 37 * hash + Float.floatToIntBits(w);
        return hash;
    }
}
