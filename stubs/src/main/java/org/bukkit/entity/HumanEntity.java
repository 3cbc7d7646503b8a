// Stands in for the Bukkit API, which no registry serves here (see README.md).
package org.bukkit.entity;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;

public interface HumanEntity extends LivingEntity, InventoryHolder {
InventoryView getOpenInventory();
InventoryView openInventory(Inventory inventory);
void closeInventory();
}
