// Stands in for the Bukkit API, which no registry serves here (see README.md).
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.InventoryView;

public class CraftItemEvent extends InventoryClickEvent {
public CraftItemEvent(InventoryView view, int rawSlot, HumanEntity whoClicked) {
super(view, rawSlot, whoClicked);
}
}
