package vb.$xpborder;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

/**
 * Each player's values under dotted paths, kept in plugins/XPBorder/Player Data/UUID.yml: read when
 * first needed, written when the player quits and at stop.
 */
public class PlayerDataManager implements Listener {
private static PlayerDataManager instance;
private final Map<UUID, YamlConfiguration> data = new HashMap<>();
public static PlayerDataManager getInstance() {
if(instance == null)
instance = new PlayerDataManager();
return instance;
}
public Object getData(Player player, String path) {
return getPlayerData(player.getUniqueId()).get(path);
}
public void setData(Player player, String path, Object value) {
getPlayerData(player.getUniqueId()).set(path, value);
}
private YamlConfiguration getPlayerData(UUID uuid) {
return data.computeIfAbsent(uuid, key -> YamlConfiguration.loadConfiguration(getFile(key)));
}
private static File getFile(UUID uuid) {
return new File(PluginMain.getInstance().getDataFolder(), "Player Data/" + uuid + ".yml");
}
private void saveData(UUID uuid, YamlConfiguration playerData) {
try {
playerData.save(getFile(uuid));
}
catch(IOException e) {
e.printStackTrace();
}
}
// The player's values are written and let go, so a later join reads them from the file.
@EventHandler
public void onPlayerQuit(PlayerQuitEvent event) {
YamlConfiguration playerData = data.remove(event.getPlayer().getUniqueId());
if(playerData != null)
saveData(event.getPlayer().getUniqueId(), playerData);
}
public void saveAllData() {
data.forEach(this::saveData);
}
}
