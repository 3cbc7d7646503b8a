// Part of the stand-in server (see README.md): a flat world with its game rules and border.
package stub;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.WorldBorder;

public class StubWorld implements World, WorldBorder {
private final String name;
// The vanilla values of the rules that a plugin here reads.
private final Map<String, String> gameRules = new HashMap<>(Map.of("sendCommandFeedback", "true", "playersSleepingPercentage", "100", "randomTickSpeed", "3"));
private Location center = new Location(this, 0, 0, 0);
private double size = 5.9999968E7;
public StubWorld(String name) {
this.name = name;
}
public String getName() { return name; }
public String getGameRuleValue(String rule) { return gameRules.get(rule); }
public boolean setGameRuleValue(String rule, String value) {
if(!gameRules.containsKey(rule))
return false;
gameRules.put(rule, value);
StubServer.print(name + " game rule " + rule + " = " + value);
return true;
}
public WorldBorder getWorldBorder() { return this; }
// The top of a default superflat world.
public int getHighestBlockYAt(int x, int z) { return -61; }
public Location getCenter() { return center; }
public void setCenter(Location location) {
center = new Location(this, location.getX(), 0, location.getZ());
StubServer.print(name + " border centre " + center);
}
public double getSize() { return size; }
public void setSize(double newSize) {
size = newSize;
StubServer.print(name + " border size " + size);
}
public void setSize(double newSize, long seconds) {
size = newSize;
StubServer.print(name + " border size " + size + " over " + seconds + " s");
}
}
