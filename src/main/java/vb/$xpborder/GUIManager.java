package vb.$xpborder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;

/**
 * Keeps the GUIs by id, opens them, and turns clicks in them into GUIClickEvents.
 */
public class GUIManager implements Listener {
private static GUIManager instance;
private final Map<String, Function<Player, Inventory>> guis = new HashMap<>();
public static GUIManager getInstance() {
if(instance == null)
instance = new GUIManager();
return instance;
}
// The factory builds the GUI's inventory each time it is opened.
public void register(String id, Function<Player, Inventory> factory) {
guis.put(id, factory);
}
public void open(String id, Player player) {
player.openInventory(guis.get(id).apply(player));
}
// A click in a GUI is cancelled, so nothing can be taken out of it.
@EventHandler
public void onInventoryClick(InventoryClickEvent event) {
if(event.getInventory().getHolder() instanceof GUIIdentifier) {
event.setCancelled(true);
Bukkit.getPluginManager().callEvent(new GUIClickEvent(((GUIIdentifier) event.getInventory().getHolder()).getID(), event.getRawSlot(), event.getWhoClicked()));
}
}
}
