// Stands in for the Bukkit API, which no registry serves here (see README.md).
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
private final YamlConfigurationOptions options = new YamlConfigurationOptions();
// A missing or unreadable file gives an empty configuration.
public static YamlConfiguration loadConfiguration(File file) {
YamlConfiguration config = new YamlConfiguration();
if(file.exists())
try (Reader reader = Files.newBufferedReader(file.toPath())) {
// Malformed YAML throws here, where Bukkit logs the error and returns an empty configuration.
Map<String, Object> map = new Yaml().load(reader);
if(map != null)
config.root = map;
}
catch (IOException e) { e.printStackTrace(); }
return config;
}
public YamlConfigurationOptions options() {
return options;
}
@Override
public String saveToString() {
if(options.copyDefaults)
defaults.forEach((path, value) -> { if(!isSet(path)) set(path, value); });
DumperOptions dumperOptions = new DumperOptions();
dumperOptions.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
String header = options.header == null ? "" : "# " + options.header.replace("\n", "\n# ") + "\n";
return header + new Yaml(dumperOptions).dump(root);
}
}
