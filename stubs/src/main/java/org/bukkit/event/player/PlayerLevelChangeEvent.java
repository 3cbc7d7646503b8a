// Stands in for the Bukkit API, which no registry serves here (see README.md).
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;

public class PlayerLevelChangeEvent extends PlayerEvent {
private static final HandlerList handlers = new HandlerList();
private final int oldLevel, newLevel;
public PlayerLevelChangeEvent(Player player, int oldLevel, int newLevel) {
super(player);
this.oldLevel = oldLevel;
this.newLevel = newLevel;
}
public int getOldLevel() { return oldLevel; }
public int getNewLevel() { return newLevel; }
@Override
public HandlerList getHandlers() { return handlers; }
}
