// Stands in for the Bukkit API, which no registry serves here (see README.md).
package org.bukkit.entity;

public interface LivingEntity extends Entity {
// Null when nobody killed it.
Player getKiller();
}
