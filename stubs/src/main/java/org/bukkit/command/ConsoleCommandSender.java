// Stands in for the Bukkit API, which no registry serves here (see README.md).
package org.bukkit.command;

public interface ConsoleCommandSender extends CommandSender {
}
