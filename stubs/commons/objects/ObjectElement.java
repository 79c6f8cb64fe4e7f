/*
 * Stand-in for the game server's object record (not the real server): the fields the object
 * events read.
 */
package commons.objects;

public class ObjectElement {

    public short objectid;
    public byte variation;
    public int cx, cy, cz;
    public short px, py, pz;
    public short rx, ry, rz;
    public int info;
    public byte status;
}
