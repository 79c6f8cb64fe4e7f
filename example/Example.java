/*
 * The start a new user runs first: it plays the game server's part with the stand-ins in stubs/
 * and a plugin's part with the API, and prints what each step returns.
 */
import net.risingworld.api.Timer;
import net.risingworld.api.events.player.PlayerDamageEvent;
import net.risingworld.api.events.player.PlayerGenerateMapTileEvent;
import net.risingworld.api.events.player.PlayerSetSignTextEvent;
import net.risingworld.api.utils.Area;
import net.risingworld.api.utils.Quaternion;
import net.risingworld.api.utils.Vector3f;
import net.risingworld.api.worldelements.World3DText;
import net.risingworld.api.worldelements.WorldArea;

import pluginapi.NativeHost;
import pluginapi.PluginManager;
import pluginapi.PluginTimerManager;
import pluginapi.objects.InventoryAPI;
import pluginapi.objects.PlayerAPI;

public class Example {

    public static void main(String[] args) {
        PlayerAPI player = new PlayerAPI(new Vector3f(0, 0, 0), new Quaternion(), new InventoryAPI());

        // A plugin starts a timer: first run after 1 s, then every 0.5 s, 3 runs in all.
        Timer timer = new Timer(0.5f, 1f, 3, () -> System.out.println("timer: task runs"));
        timer.start();
        // The server's loop advances its timers, here by 0.25 s per frame.
        for (int frame = 0; frame < 20; frame++) {
            PluginTimerManager.update(0.25f);
        }
        System.out.println("timer: exists after its last run = " + Timer.timerExists(timer.getID()));

        Area first = new Area(0, 0, 0, 15, 63, 15);
        Area second = new Area(new Vector3f(10, 10, 10), new Vector3f(40, 20, 40));
        System.out.println("area: (15, 63, 15) in first = " + first.isPointInArea(15, 63, 15));
        System.out.println("area: first intersects second = " + first.intersects(second));
        System.out.println("area: areas on the server = " + PluginManager.getServer().getAllAreas().size());

        World3DText text = new World3DText("Welcome");
        WorldArea element = new WorldArea(first);
        System.out.println("3D text: " + text.getText() + ", id " + text.getID());
        System.out.println("area element: id " + element.getID() + " at " + element.getPosition());

        PlayerSetSignTextEvent sign = new PlayerSetSignTextEvent(player, 1, "[#FF0000]Hello\nworld");
        sign.setLine(1, "plugin");
        System.out.println("sign: " + sign.getNumLines() + " lines, raw text " + sign.getRawText().replace("\n", "\\n"));

        PlayerDamageEvent damage = new PlayerDamageEvent(player, (short) 30, 100, PlayerDamageEvent.Cause.FallDamage);
        damage.setCancelled(true);
        System.out.println("damage: cancelled = " + damage.isCancelled());

        PlayerGenerateMapTileEvent tile = NativeHost.createMapTileEvent(player, 3, -2, true);
        System.out.println("map tile: " + tile.getX() + ", " + tile.getY() + ", new " + tile.isNewTile());
        NativeHost.invalidate(tile);
    }
}
