// Stands in for the Bukkit API, which no registry serves here (see README.md).
package org.bukkit.command;

public interface CommandSender {
void sendMessage(String message);
String getName();
}
