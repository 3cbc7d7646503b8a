// Stands in for the Bukkit API, which no registry serves here (see README.md).
package org.bukkit;

import java.util.Objects;

public class Location {
private final World world;
private final double x, y, z;
public Location(World world, double x, double y, double z) {
this.world = world;
this.x = x;
this.y = y;
this.z = z;
}
public double getX() { return x; }
public double getZ() { return z; }
@Override
public boolean equals(Object obj) {
if(!(obj instanceof Location))
return false;
Location other = (Location) obj;
return Objects.equals(world, other.world) && Double.compare(x, other.x) == 0 && Double.compare(y, other.y) == 0 && Double.compare(z, other.z) == 0;
}
@Override
public int hashCode() {
return Objects.hash(world, x, y, z);
}
/**
 * Prints only the world name and coordinates, unlike Bukkit's Location, whose text names each
 * field.
 */
@Override
public String toString() {
return (world == null ? null : world.getName()) + " " + x + ", " + y + ", " + z;
}
}
