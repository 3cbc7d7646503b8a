// Stands in for the Bukkit API, which no registry serves here (see README.md).
package org.bukkit.scheduler;

public interface BukkitTask {
void cancel();
boolean isCancelled();
}
