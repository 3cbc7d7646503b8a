// Stands in for the Bukkit API, which no registry serves here (see README.md).
package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.HandlerList;

public class PlayerFishEvent extends PlayerEvent implements Cancellable {
private static final HandlerList handlers = new HandlerList();
private boolean cancelled;
public enum State { FISHING, CAUGHT_FISH, CAUGHT_ENTITY, IN_GROUND, FAILED_ATTEMPT, REEL_IN, BITE }
private final Entity caught;
private final State state;
/**
 * Takes no fish hook, unlike Bukkit's event, whose constructor also needs the hook.
 */
public PlayerFishEvent(Player player, Entity caught, State state) {
super(player);
this.caught = caught;
this.state = state;
}
public Entity getCaught() { return caught; }
public State getState() { return state; }
public boolean isCancelled() { return cancelled; }
public void setCancelled(boolean cancel) { cancelled = cancel; }
@Override
public HandlerList getHandlers() { return handlers; }
}
