// Stands in for the Bukkit API, which no registry serves here (see README.md).
package org.bukkit.inventory;

public abstract class InventoryView {
public abstract Inventory getTopInventory();
}
