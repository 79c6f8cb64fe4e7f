/*
 * Stand-in for the game server's inventory (not the real server): items kept by slot type and
 * slot.
 */
package pluginapi.objects;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.risingworld.api.objects.Inventory;
import net.risingworld.api.objects.Item;

public class InventoryAPI implements Inventory {

    private final Map<String, Item> items = new ConcurrentHashMap<>();

    public void setItem(int slot, SlotType type, Item item) {
        items.put(type + ":" + slot, item);
    }

    @Override
    public Item getItem(int slot, SlotType type) {
        return items.get(type + ":" + slot);
    }
}
