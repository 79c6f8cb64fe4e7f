/*
 * Stand-in for the game engine's side of the native events and object elements (not the real
 * engine): it creates them through their private constructors, as the engine does, on records held
 * by the native stand-in (stubs/native/hoststub.c, built into target/ by the Maven build), hands a
 * player event its player, and invalidates an event once its listeners ran.
 */
package pluginapi;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

import net.risingworld.api.events.Event;
import net.risingworld.api.events.player.PlayerChangeGamemodeEvent;
import net.risingworld.api.events.player.PlayerCustomImageUploadEvent;
import net.risingworld.api.events.player.PlayerCustomImageUploadRequestEvent;
import net.risingworld.api.events.player.PlayerEvent;
import net.risingworld.api.events.player.PlayerGenerateMapTileEvent;
import net.risingworld.api.events.world.ItemElementCollisionEvent;
import net.risingworld.api.objects.Player;
import net.risingworld.api.utils.CustomImage;
import net.risingworld.api.utils.GameMode;
import net.risingworld.api.utils.Quaternion;
import net.risingworld.api.utils.Vector3f;
import net.risingworld.api.world.ObjectElement;

public class NativeHost {

    static {
        System.load(new File("target/libhoststub.so").getAbsolutePath());
    }

    private static native long newMapTile(int x, int y, boolean newTile);
    private static native long newGamemode(byte mode);
    private static native long newUploadRequest(int imageID, String name, int width, int height, int dimension);
    private static native long newUpload(CustomImage image, int totalBytes);
    private static native long newCollision(boolean colliding);
    private static native void free(long pointer);
    private static native void addObject(long globalID, int cx, int cy, int cz, float[] position, float[] rotation, float[] scale, int color, byte status);

    public static PlayerGenerateMapTileEvent createMapTileEvent(Player player, int x, int y, boolean newTile) {
        return withPlayer(create(PlayerGenerateMapTileEvent.class, newMapTile(x, y, newTile)), player);
    }

    public static PlayerChangeGamemodeEvent createGamemodeEvent(Player player, GameMode mode) {
        return withPlayer(create(PlayerChangeGamemodeEvent.class, newGamemode((byte) mode.ordinal())), player);
    }

    public static PlayerCustomImageUploadRequestEvent createImageUploadRequestEvent(Player player, int imageID, String name, int width, int height, int dimension) {
        return withPlayer(create(PlayerCustomImageUploadRequestEvent.class, newUploadRequest(imageID, name, width, height, dimension)), player);
    }

    public static PlayerCustomImageUploadEvent createImageUploadEvent(Player player, CustomImage image, int totalBytes) {
        return withPlayer(create(PlayerCustomImageUploadEvent.class, newUpload(image, totalBytes)), player);
    }

    public static ItemElementCollisionEvent createItemCollisionEvent(boolean colliding) {
        return create(ItemElementCollisionEvent.class, newCollision(colliding));
    }

    /**
     * Puts an object element into the world and hands out the API's handle to it.
     */
    public static ObjectElement createObjectElement(long globalID, int cx, int cy, int cz, Vector3f position, Quaternion rotation, Vector3f scale, int color, byte status) {
        addObject(globalID, cx, cy, cz, new float[] { position.x, position.y, position.z }, new float[] { rotation.x, rotation.y, rotation.z, rotation.w },
                new float[] { scale.x, scale.y, scale.z }, color, status);
        return construct(ObjectElement.class, new Class<?>[] { long.class, int.class, int.class, int.class }, globalID, cx, cy, cz);
    }

    /**
     * Frees the event's record after its listeners ran; later use of the event is refused.
     */
    public static void invalidate(Event event) {
        try {
            Field pointer = Event.class.getDeclaredField("pointer");
            pointer.setAccessible(true);
            free(pointer.getLong(event));
            pointer.setLong(event, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Hands the event the player it is built for, as the engine does.
     */
    private static <T extends PlayerEvent> T withPlayer(T event, Player player) {
        try {
            Field field = PlayerEvent.class.getDeclaredField("player");
            field.setAccessible(true);
            field.set(event, player);
            return event;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <T> T create(Class<T> type, long pointer) {
        return construct(type, new Class<?>[] { long.class }, pointer);
    }

    private static <T> T construct(Class<T> type, Class<?>[] parameters, Object... arguments) {
        try {
            Constructor<T> constructor = type.getDeclaredConstructor(parameters);
            constructor.setAccessible(true);
            return constructor.newInstance(arguments);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
