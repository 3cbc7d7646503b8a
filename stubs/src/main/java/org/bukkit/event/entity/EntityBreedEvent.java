// Stands in for the Bukkit API, which no registry serves here (see README.md).
package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class EntityBreedEvent extends Event implements Cancellable {
private static final HandlerList handlers = new HandlerList();
private boolean cancelled;
private final LivingEntity entity, breeder;
/**
 * Takes only the child and the breeder; Bukkit's event also takes both parents, the item used and
 * the experience.
 */
public EntityBreedEvent(LivingEntity child, LivingEntity breeder) {
this.entity = child;
this.breeder = breeder;
}
public LivingEntity getEntity() { return entity; }
public LivingEntity getBreeder() { return breeder; }
public boolean isCancelled() { return cancelled; }
public void setCancelled(boolean cancel) { cancelled = cancel; }
@Override
public HandlerList getHandlers() { return handlers; }
}
