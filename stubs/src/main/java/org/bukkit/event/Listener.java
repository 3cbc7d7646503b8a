// Stands in for the Bukkit API, which no registry serves here (see README.md).
package org.bukkit.event;

public interface Listener {
}
