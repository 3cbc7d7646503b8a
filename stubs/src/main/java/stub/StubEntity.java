// Part of the stand-in server (see README.md): a mob, an animal or a dropped item.
package stub;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class StubEntity implements LivingEntity, Item {
private final String name;
private final UUID uniqueId = UUID.randomUUID();
private final Player killer;
private final ItemStack itemStack;
public StubEntity(String name, Player killer, ItemStack itemStack) {
this.name = name;
this.killer = killer;
this.itemStack = itemStack;
}
public String getName() { return name; }
public UUID getUniqueId() { return uniqueId; }
public Player getKiller() { return killer; }
public ItemStack getItemStack() { return itemStack; }
public void sendMessage(String message) {
StubServer.print("[to " + name + "] " + message);
}
/**
 * This always returns true and moves nothing, unlike Bukkit, where a teleport can fail.
 */
public boolean teleport(Location location) {
StubServer.print(name + " teleported to " + location);
return true;
}
}
