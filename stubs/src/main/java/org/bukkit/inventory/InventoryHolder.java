// Stands in for the Bukkit API, which no registry serves here (see README.md).
package org.bukkit.inventory;

public interface InventoryHolder {
Inventory getInventory();
}
