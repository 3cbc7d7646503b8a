// Stands in for the Bukkit API, which no registry serves here (see README.md).
package org.bukkit.event;

// Handlers are called in this order.
public enum EventPriority {
LOWEST, LOW, NORMAL, HIGH, HIGHEST, MONITOR
}
