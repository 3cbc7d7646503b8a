// Stands in for the Bukkit API, which no registry serves here (see README.md).
package org.bukkit.inventory;

public interface Inventory {
void setItem(int index, ItemStack item);
ItemStack getItem(int index);
int getSize();
InventoryHolder getHolder();
}
