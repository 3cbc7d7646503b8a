// Stands in for the Bukkit API, which no registry serves here (see README.md).
package org.bukkit.event;

public abstract class Event {
public abstract HandlerList getHandlers();
}
