// Stands in for the Bukkit API, which no registry serves here (see README.md).
package org.bukkit;

public interface World {
String getGameRuleValue(String rule);
boolean setGameRuleValue(String rule, String value);
WorldBorder getWorldBorder();
int getHighestBlockYAt(int x, int z);
String getName();
}
