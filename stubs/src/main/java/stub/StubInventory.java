// Part of the stand-in server (see README.md): an inventory of the given size and title.
package stub;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class StubInventory implements Inventory {
private final InventoryHolder holder;
private final ItemStack[] items;
private final String title;
public StubInventory(InventoryHolder holder, int size, String title) {
this.holder = holder;
this.items = new ItemStack[size];
this.title = title;
}
public void setItem(int index, ItemStack item) { items[index] = item; }
public ItemStack getItem(int index) { return items[index]; }
public int getSize() { return items.length; }
public InventoryHolder getHolder() { return holder; }
// The view of a window that shows this inventory on top.
public InventoryView view() {
return new InventoryView() {
@Override
public Inventory getTopInventory() { return StubInventory.this; }
};
}
@Override
public String toString() {
return title + " (" + items.length + " slots)";
}
}
