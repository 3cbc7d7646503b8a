// Stands in for the Bukkit API, which no registry serves here (see README.md).
package org.bukkit.event.block;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class BlockBreakEvent extends Event implements Cancellable {
private static final HandlerList handlers = new HandlerList();
private boolean cancelled;
private final Player player;
/**
 * Holds no block, unlike Bukkit's event, whose constructor also takes the broken block.
 */
public BlockBreakEvent(Player player) {
this.player = player;
}
public Player getPlayer() { return player; }
public boolean isCancelled() { return cancelled; }
public void setCancelled(boolean cancel) { cancelled = cancel; }
@Override
public HandlerList getHandlers() { return handlers; }
}
