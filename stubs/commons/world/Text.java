/*
 * Stand-in for the game server's sign text record (not the real server).
 */
package commons.world;

public class Text {

    public int globalID;
    public String text;
}
