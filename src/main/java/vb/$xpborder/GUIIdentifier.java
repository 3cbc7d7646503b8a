package vb.$xpborder;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

/**
 * The holder of a GUI's inventory: marks the inventory as that GUI's, under its id.
 */
public class GUIIdentifier implements InventoryHolder {
private final String id;
public GUIIdentifier(String id) {
this.id = id;
}
public String getID() {
return id;
}
// The inventory is made after its holder, so the holder does not keep it.
@Override
public Inventory getInventory() {
return null;
}
}
