package net.risingworld.api.events.player;

/**
* This event is thrown whenever a world map tile gets generated.
* <p>
* Event-Path: net.risingworld.api.events.player.PlayerGenerateMapTileEvent
*/
public class PlayerGenerateMapTileEvent extends PlayerEvent {

    private PlayerGenerateMapTileEvent(long p) {
        super(p);
    }

    /**
     * Each getter validates the event before reading through pointer. Values come straight from
     * the native side.
     */
    public int getX(){
        CheckIsValid();

        return getX(pointer);
    }

    public int getY(){
        CheckIsValid();

        return getY(pointer);
    }

    public boolean isNewTile(){
        CheckIsValid();

        return isNewTile(pointer);
    }

    private native int getX(long pointer);
    private native int getY(long pointer);
    private native boolean isNewTile(long pointer);

}
