// Stands in for the Bukkit API, which no registry serves here (see README.md).
package org.bukkit.configuration.file;

public class YamlConfigurationOptions {
String header;
boolean copyDefaults;
public YamlConfigurationOptions header(String value) {
header = value;
return this;
}
// With true, save writes the defaults that are not set.
public YamlConfigurationOptions copyDefaults(boolean value) {
copyDefaults = value;
return this;
}
}
