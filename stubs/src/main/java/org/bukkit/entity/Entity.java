// Stands in for the Bukkit API, which no registry serves here (see README.md).
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public interface Entity extends CommandSender {
UUID getUniqueId();
boolean teleport(Location location);
}
