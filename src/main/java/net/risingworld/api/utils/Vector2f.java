/*
 * A mutable vector of two floats, used for texture scale and offset.
 */
package net.risingworld.api.utils;

public class Vector2f {

    public float x, y;

    public Vector2f(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Vector2f set(float x, float y) {
        this.x = x;
        this.y = y;
        return this;
    }

    public boolean equals(float x, float y) {
        return Float.compare(this.x, x) == 0 && Float.compare(this.y, y) == 0;
    }
}
