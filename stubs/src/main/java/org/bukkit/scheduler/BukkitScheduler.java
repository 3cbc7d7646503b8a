// Stands in for the Bukkit API, which no registry serves here (see README.md).
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

// Delays and periods are in server ticks.
public interface BukkitScheduler {
BukkitTask runTask(Plugin plugin, Runnable task);
BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period);
}
