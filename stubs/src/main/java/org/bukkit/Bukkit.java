// Stands in for the Bukkit API, which no registry serves here (see README.md).
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

import stub.StubInventory;
import stub.StubServer;

public final class Bukkit {
private static StubServer server;
public static void setServer(StubServer stubServer) {
server = stubServer;
}
public static Server getServer() {
return server;
}
public static Collection<? extends Player> getOnlinePlayers() {
return server.getOnlinePlayers();
}
public static World getWorld(String name) {
return server.getWorld(name);
}
public static int broadcastMessage(String message) {
return server.broadcastMessage(message);
}
public static boolean dispatchCommand(CommandSender sender, String commandLine) {
return server.dispatchCommand(sender, commandLine);
}
public static ConsoleCommandSender getConsoleSender() {
return server.getConsoleSender();
}
/**
 * The inventory is built directly here, where Bukkit asks the server to create it.
 */
public static Inventory createInventory(InventoryHolder owner, int size, String title) {
return new StubInventory(owner, size, title);
}
public static PluginManager getPluginManager() {
return server.getPluginManager();
}
public static BukkitScheduler getScheduler() {
return server;
}
// The stand-in server makes offline-mode players, whose UUIDs come from their names.
public static boolean getOnlineMode() {
return false;
}
/**
 * This stub returns a fixed text, where Bukkit returns the running server's version.
 */
public static String getVersion() {
return "1.20 (stand-in)";
}
public static String getName() {
return "Stand-in server";
}
}
