// Stands in for the Bukkit API, which no registry serves here (see README.md).
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Values under dotted paths over nested sections; defaults answer for paths that are not set.
 */
public abstract class FileConfiguration {
protected Map<String, Object> root = new LinkedHashMap<>();
protected final Map<String, Object> defaults = new LinkedHashMap<>();
private Object find(String path) {
Object value = root;
for(String key : path.split("\\.")) {
if(!(value instanceof Map))
return null;
value = ((Map<?, ?>) value).get(key);
}
return value;
}
/**
 * A path that names a section returns the raw nested Map here, where Bukkit returns a
 * ConfigurationSection.
 */
public Object get(String path) {
Object value = find(path);
// Defaults are looked up by the whole dotted path in a flat map.
return value != null ? value : defaults.get(path);
}
@SuppressWarnings("unchecked")
public void set(String path, Object value) {
Map<String, Object> section = root;
String[] keys = path.split("\\.");
for(int i = 0; i < keys.length - 1; i++) {
section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
}
if(value == null)
section.remove(keys[keys.length - 1]);
else
section.put(keys[keys.length - 1], value);
}
public boolean isSet(String path) {
return find(path) != null;
}
public boolean getBoolean(String path, boolean def) {
Object value = get(path);
return value instanceof Boolean ? (Boolean) value : def;
}
public String getString(String path) {
Object value = get(path);
return value != null ? value.toString() : null;
}
public void addDefault(String path, Object value) {
defaults.put(path, value);
}
public void save(File file) throws IOException {
file.getAbsoluteFile().getParentFile().mkdirs();
Files.writeString(file.toPath(), saveToString());
}
public abstract String saveToString();
}
