// Stands in for the Bukkit API, which no registry serves here (see README.md).
package org.bukkit.entity;

public interface Player extends HumanEntity {
String getDisplayName();
void setPlayerListName(String name);
void setPlayerListHeaderFooter(String header, String footer);
void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut);
// Adds experience points; the levels they complete follow.
void giveExp(int amount);
int getLevel();
void setLevel(int level);
}
