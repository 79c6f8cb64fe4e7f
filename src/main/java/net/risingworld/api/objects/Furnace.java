/*
 * Declares the ID, active flag and fuel amount shared by furnace-like objects.
 */
package net.risingworld.api.objects;

interface Furnace {

    enum Type {
        Furnace, Grill, Grinder, Paperpress
    }

    int getID();

    boolean isActive();

    void setActive(boolean active);

    int getFuel();

    void setFuel(int fuel);

}
