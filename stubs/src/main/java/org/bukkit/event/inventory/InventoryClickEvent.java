// Stands in for the Bukkit API, which no registry serves here (see README.md).
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public class InventoryClickEvent extends Event implements Cancellable {
private static final HandlerList handlers = new HandlerList();
private boolean cancelled;
private final InventoryView view;
private final int rawSlot;
private final HumanEntity whoClicked;
/**
 * Takes the raw slot and the clicker directly. Bukkit's event takes a slot type, click and action,
 * and reads the clicker from the view.
 */
public InventoryClickEvent(InventoryView view, int rawSlot, HumanEntity whoClicked) {
this.view = view;
this.rawSlot = rawSlot;
this.whoClicked = whoClicked;
}
public InventoryView getView() { return view; }
public Inventory getInventory() { return view.getTopInventory(); }
public int getRawSlot() { return rawSlot; }
public HumanEntity getWhoClicked() { return whoClicked; }
public boolean isCancelled() { return cancelled; }
public void setCancelled(boolean cancel) { cancelled = cancel; }
@Override
public HandlerList getHandlers() { return handlers; }
}
