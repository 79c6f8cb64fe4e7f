/*
 * Generic single-method interface that delivers one value of type T to onCall.
 */
package net.risingworld.api.callbacks;

public interface Callback<T> {

    void onCall(T value);
}
