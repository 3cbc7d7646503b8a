// Stands in for the Bukkit API, which no registry serves here (see README.md).
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {
private Server server;
private PluginDescriptionFile description;
private File dataFolder;
private File configFile;
private FileConfiguration config;
private boolean enabled;
// Called by the server that loads the plugin, before it is enabled.
public final void init(Server server, PluginDescriptionFile description) {
this.server = server;
this.description = description;
dataFolder = new File("plugins", description.getName());
configFile = new File(dataFolder, "config.yml");
}
// Called by the server: calls onEnable or onDisable when the state changes.
public final void setEnabled(boolean enabled) {
if(this.enabled != enabled) {
this.enabled = enabled;
if(enabled)
onEnable();
else
onDisable();
}
}
public final File getDataFolder() { return dataFolder; }
public final Server getServer() { return server; }
public final PluginDescriptionFile getDescription() { return description; }
public final boolean isEnabled() { return enabled; }
public Logger getLogger() { return Logger.getLogger(description.getName()); }
public FileConfiguration getConfig() {
if(config == null)
config = YamlConfiguration.loadConfiguration(configFile);
return config;
}
// Copies config.yml out of the plugin jar unless the file is there already.
public void saveDefaultConfig() {
if(!configFile.exists())
try (InputStream stream = getClass().getClassLoader().getResourceAsStream("config.yml")) {
dataFolder.mkdirs();
Files.copy(stream, configFile.toPath());
}
catch (IOException e) { getLogger().log(Level.SEVERE, "Could not save config.yml", e); }
}
public void saveConfig() {
try {
getConfig().save(configFile);
}
catch (IOException e) { getLogger().log(Level.SEVERE, "Could not save config.yml", e); }
}
public void onEnable() {
}
public void onDisable() {
}
public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
return false;
}
}
