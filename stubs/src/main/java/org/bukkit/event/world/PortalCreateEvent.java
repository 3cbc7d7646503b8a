// Stands in for the Bukkit API, which no registry serves here (see README.md).
package org.bukkit.event.world;

import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class PortalCreateEvent extends Event implements Cancellable {
private static final HandlerList handlers = new HandlerList();
private boolean cancelled;
private final Entity entity;
// The entity is null when no entity made the portal.
public PortalCreateEvent(Entity entity) {
this.entity = entity;
}
public Entity getEntity() { return entity; }
public boolean isCancelled() { return cancelled; }
public void setCancelled(boolean cancel) { cancelled = cancel; }
@Override
public HandlerList getHandlers() { return handlers; }
}
