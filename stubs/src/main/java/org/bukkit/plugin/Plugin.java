// Stands in for the Bukkit API, which no registry serves here (see README.md).
package org.bukkit.plugin;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public interface Plugin {
File getDataFolder();
PluginDescriptionFile getDescription();
FileConfiguration getConfig();
boolean isEnabled();
Logger getLogger();
Server getServer();
}
