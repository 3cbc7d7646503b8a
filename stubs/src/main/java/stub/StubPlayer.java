// Part of the stand-in server (see README.md): a player, with an offline-mode UUID made from the name.
package stub;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerLevelChangeEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public class StubPlayer extends StubEntity implements Player {
private final StubInventory inventory = new StubInventory(this, 36, "Inventory");
private final StubInventory crafting = new StubInventory(this, 5, "Crafting");
private StubInventory open;
private int level;
private int exp;
public StubPlayer(String name) {
super(name, null, null);
}
@Override
public UUID getUniqueId() {
return UUID.nameUUIDFromBytes(("OfflinePlayer:" + getName()).getBytes(StandardCharsets.UTF_8));
}
public String getDisplayName() { return getName(); }
public Inventory getInventory() { return inventory; }
public void setPlayerListName(String name) {
StubServer.print(getName() + " list name: " + name);
}
public void setPlayerListHeaderFooter(String header, String footer) {
StubServer.print(getName() + " tab header: " + header + "\n" + getName() + " tab footer: " + footer);
}
/**
 * The fade and stay times are ignored here, while Bukkit shows the title for those ticks.
 */
public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
StubServer.print(getName() + " title: " + title + " / " + subtitle);
}
// A level costs 2L+7 points below 16, 5L-38 from 16 to 30 and 9L-158 from 31, as in vanilla.
public void giveExp(int amount) {
int oldLevel = level;
exp += amount;
for(int cost = cost(); exp >= cost; cost = cost()) {
exp -= cost;
level++;
}
StubServer.print(getName() + " gets " + amount + " XP");
levelChanged(oldLevel);
}
private int cost() {
return level < 16 ? 2 * level + 7 : level < 31 ? 5 * level - 38 : 9 * level - 158;
}
public int getLevel() { return level; }
public void setLevel(int level) {
int oldLevel = this.level;
this.level = level;
levelChanged(oldLevel);
}
private void levelChanged(int oldLevel) {
StubServer.print(getName() + " level " + oldLevel + " -> " + level);
if(oldLevel != level)
Bukkit.getPluginManager().callEvent(new PlayerLevelChangeEvent(this, oldLevel, level));
}
// With no menu open, the player's own crafting grid is on top.
public InventoryView getOpenInventory() {
return (open != null ? open : crafting).view();
}
/**
 * This fires no InventoryOpenEvent, unlike Bukkit, where a listener can cancel the opening.
 */
public InventoryView openInventory(Inventory inventory) {
open = (StubInventory) inventory;
StubServer.print(getName() + " opens " + open);
return getOpenInventory();
}
/**
 * This fires no InventoryCloseEvent, unlike Bukkit.
 */
public void closeInventory() {
StubServer.print(getName() + " closes " + getOpenInventory().getTopInventory());
open = null;
}
}
