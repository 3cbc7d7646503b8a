package vb.$xpborder;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * Fired by GUIManager when a player clicks in a GUI's inventory.
 */
public class GUIClickEvent extends Event {
private static final HandlerList handlers = new HandlerList();
private final String id;
private final int slot;
private final HumanEntity whoClicked;
public GUIClickEvent(String id, int slot, HumanEntity whoClicked) {
this.id = id;
this.slot = slot;
this.whoClicked = whoClicked;
}
public String getID() {
return id;
}
// The raw slot: 0 to size - 1 in the GUI's inventory.
public int getSlot() {
return slot;
}
public HumanEntity getWhoClicked() {
return whoClicked;
}
@Override
public HandlerList getHandlers() {
return handlers;
}
public static HandlerList getHandlerList() {
return handlers;
}
}
