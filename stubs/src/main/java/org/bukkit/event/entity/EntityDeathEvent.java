// Stands in for the Bukkit API, which no registry serves here (see README.md).
package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class EntityDeathEvent extends Event {
private static final HandlerList handlers = new HandlerList();
private final LivingEntity entity;
public EntityDeathEvent(LivingEntity entity) {
this.entity = entity;
}
public LivingEntity getEntity() { return entity; }
@Override
public HandlerList getHandlers() { return handlers; }
}
