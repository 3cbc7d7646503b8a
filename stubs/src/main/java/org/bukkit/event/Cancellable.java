// Stands in for the Bukkit API, which no registry serves here (see README.md).
package org.bukkit.event;

public interface Cancellable {
boolean isCancelled();
void setCancelled(boolean cancel);
}
