// Stands in for the Bukkit API, which no registry serves here (see README.md).
package org.bukkit;

public interface WorldBorder {
Location getCenter();
void setCenter(Location location);
double getSize();
void setSize(double newSize);
void setSize(double newSize, long seconds);
}
