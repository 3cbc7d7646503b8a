/*
 * Runs a Bukkit plugin in which the world border of three worlds grows as players gain levels, and
 * the whole server shares five quests: breeding, breaking blocks, fishing, crafting and killing
 * mobs. All shared progress lives in the plugin config. Each quest handler increments a counter,
 * and once the counter reaches its target it pays XP to everyone online, raises the quest level
 * and makes the next round harder. Per-player values such as play time and the player's share of
 * border growth go through PlayerDataManager. The /quests command opens the menu that GUIManager
 * registers in onEnable, then procedure fills it from the config. onEnable must run first, because
 * every static helper reaches the config through getInstance().
 */
package vb.$xpborder;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.bstats.bukkit.Metrics;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityBreedEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLevelChangeEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.event.world.PortalCreateEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class PluginMain extends JavaPlugin implements Listener {
/**
 * Stays null until onEnable runs, so any static helper called earlier would fail at
 * getInstance().getConfig().
 */
private static PluginMain instance;
@Override
public void onEnable() {
// Set before anything else so that the Metrics call below and every later handler reach this
// object through getInstance().
instance = this;

// Creates the data folder if it is absent. The boolean result is ignored, so an existing folder is
// not an error.
getDataFolder().mkdir();

getServer().getPluginManager().registerEvents(this, this);

// Writes the bundled config.yml only when none exists yet. Handlers call doubleValue() on the
// Quests.*, Border.* and GameMechanics.* keys, so each of those keys must be present or the
// handler throws.
saveDefaultConfig();

// The player data singleton is a listener in its own right, so its handlers run alongside this
// class's handlers.
getServer().getPluginManager().registerEvents(PlayerDataManager.getInstance(), this);

try {
// The identifier bStats uses to group this plugin's metrics. Any failure while starting metrics is
// only printed, so enabling carries on.
int pluginId = 13088;
new Metrics(getInstance(), pluginId);
} catch (Exception e) {
e.printStackTrace();
}

// Registered before the menu factory, so GUIManager already receives inventory events when the
// first menu opens.
getServer().getPluginManager().registerEvents(GUIManager.getInstance(), this);

// The factory builds a 54-slot inventory (six rows of nine) whose holder carries the same id that
// onGUIClick compares. Only the empty frame is built here; procedure adds the items after the menu
// opens.
GUIManager.getInstance().register("QuestMenu", (player) -> {
try {

return Bukkit.createInventory(new GUIIdentifier("QuestMenu"), 54, ChatColor.translateAlternateColorCodes('&', "&8Quest Menü"));

}
catch(Exception e1) {
e1.printStackTrace();
}
// Reached only when createInventory threw.
return null;
});

}
@Override
public void onDisable() {
// Player data and the quest counters not yet saved by a completion are written at shutdown.
PlayerDataManager.getInstance().saveAllData();
// Border.BorderLvl is saved on every level step, but quest counters between completions exist only
// in memory until this call.
saveConfig();

}
/**
 * Returns true in every branch, so Bukkit never shows the usage text from plugin.yml for these
 * commands.
 */
@Override
public boolean onCommand(CommandSender commandSender, Command command, String label, String[] commandArgs) {
// The order matters: procedure writes into the sender's currently open top inventory, so the menu
// must be open first. A console sender fails the Player cast; the exception is printed and nothing
// opens.
if(command.getName().equalsIgnoreCase("quests")) {
try {

GUIManager.getInstance().open("QuestMenu", ((Player) commandSender));
procedure("CreateQuestMenu", new ArrayList<>(Arrays.asList(commandSender)));
}
catch(Exception e1) {
e1.printStackTrace();
}
return true;
}

else
if(command.getName().equalsIgnoreCase("xpborder")) {
try {

// All info lines are joined with "\n" and sent as a single message. The version comes from the
// plugin description, not from the config.
commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8====== &6&lXPBorder &8======") + "\n" + 
ChatColor.translateAlternateColorCodes('&', "&f") + "\n" + 
ChatColor.translateAlternateColorCodes('&', "&7Version&8: &6") + getInstance().getDescription().getVersion() + "\n" + 
ChatColor.translateAlternateColorCodes('&', "&7Discord&8: &6discord&8.&6myserver&8.&6example") + "\n" + 
ChatColor.translateAlternateColorCodes('&', "&7Download&8: &6www&8.&6myserver&8.&6example&8/&6xpborder") + "\n" + 
ChatColor.translateAlternateColorCodes('&', "&f") + "\n" + 
ChatColor.translateAlternateColorCodes('&', "&7Made by &6DevName &7for &6MyServer&8.&6example") + "\n" + 
ChatColor.translateAlternateColorCodes('&', "&8====== &6&lXPBorder &8======"));
}
catch(Exception e1) {
e1.printStackTrace();
}
return true;
}

return true;
}
/**
 * Dispatches on a case-insensitive name. Only "CreateQuestMenu" does anything; any other name
 * returns without effect. Argument 0 must be a HumanEntity whose open top inventory has at least
 * 54 slots.
 */
public static void procedure(String procedure, List procedureArgs) throws Exception {
// Slot index = row × 9 + column, counting from 0. Row 1 (slots 9–17) holds the quest headers, row
// 3 (27–35) the progress read from config, row 4 (36–44) the rewards, and slot 49, the middle of
// the bottom row, is the close button. For example, 29 = 3 × 9 + 2. The values are read once, when
// the menu opens.
if (procedure.equalsIgnoreCase("CreateQuestMenu")) {
// Every slot first gets a pane with an empty white name, so the unused slots show no item text.
// The named items that follow then overwrite their own slots.
for(int i=0; i<54; i++) {

((HumanEntity) procedureArgs.get(0)).getOpenInventory().getTopInventory().setItem(i, getNamedItem(Material.BLACK_STAINED_GLASS_PANE, ChatColor.translateAlternateColorCodes('&', "&f")));
}

((HumanEntity) procedureArgs.get(0)).getOpenInventory().getTopInventory().setItem(9, getNamedItemWithLore(Material.FLINT_AND_STEEL, ChatColor.translateAlternateColorCodes('&', "&6Questbeschreibung"), new ArrayList<>(Arrays.asList("\n", ChatColor.translateAlternateColorCodes('&', "&7Die Questbeschreibung erklärt"), ChatColor.translateAlternateColorCodes('&', "&7dir was du für eine aufgabe hast&8,"), ChatColor.translateAlternateColorCodes('&', "&7welche du erledigen kannst&8."), "\n"))));

((HumanEntity) procedureArgs.get(0)).getOpenInventory().getTopInventory().setItem(11, getNamedItemWithLore(Material.NETHERITE_SWORD, ChatColor.translateAlternateColorCodes('&', "&6Töte Mobs"), new ArrayList<>(Arrays.asList("\n", ChatColor.translateAlternateColorCodes('&', "&7Töte Mobs um eine"), ChatColor.translateAlternateColorCodes('&', "&7Belohnung zu bekommen&8."), "\n"))));

((HumanEntity) procedureArgs.get(0)).getOpenInventory().getTopInventory().setItem(12, getNamedItemWithLore(Material.NETHERITE_PICKAXE, ChatColor.translateAlternateColorCodes('&', "&6Baue Blöcke ab"), new ArrayList<>(Arrays.asList("\n", ChatColor.translateAlternateColorCodes('&', "&7Baue Blöcke ab um eine"), ChatColor.translateAlternateColorCodes('&', "&7Belohnung zu bekommen&8."), "\n"))));

((HumanEntity) procedureArgs.get(0)).getOpenInventory().getTopInventory().setItem(13, getNamedItemWithLore(Material.FISHING_ROD, ChatColor.translateAlternateColorCodes('&', "&6Fange Fische"), new ArrayList<>(Arrays.asList("\n", ChatColor.translateAlternateColorCodes('&', "&7Fange Fische um eine"), ChatColor.translateAlternateColorCodes('&', "&7Belohnung zu bekommen&8."), "\n"))));

((HumanEntity) procedureArgs.get(0)).getOpenInventory().getTopInventory().setItem(14, getNamedItemWithLore(Material.CRAFTING_TABLE, ChatColor.translateAlternateColorCodes('&', "&6Crafte Items"), new ArrayList<>(Arrays.asList("\n", ChatColor.translateAlternateColorCodes('&', "&7Crafte Items um eine"), ChatColor.translateAlternateColorCodes('&', "&7Belohnung zu bekommen&8."), "\n"))));

((HumanEntity) procedureArgs.get(0)).getOpenInventory().getTopInventory().setItem(15, getNamedItemWithLore(Material.WHEAT, ChatColor.translateAlternateColorCodes('&', "&6Züchte Tiere"), new ArrayList<>(Arrays.asList("\n", ChatColor.translateAlternateColorCodes('&', "&7Züchte Tiere um eine"), ChatColor.translateAlternateColorCodes('&', "&7Belohnung zu bekommen&8."), "\n"))));

((HumanEntity) procedureArgs.get(0)).getOpenInventory().getTopInventory().setItem(17, getNamedItemWithLore(Material.FLINT_AND_STEEL, ChatColor.translateAlternateColorCodes('&', "&6Questbeschreibung"), new ArrayList<>(Arrays.asList("\n", ChatColor.translateAlternateColorCodes('&', "&7Die Questbeschreibung erklärt"), ChatColor.translateAlternateColorCodes('&', "&7dir was du für eine aufgabe hast&8,"), ChatColor.translateAlternateColorCodes('&', "&7welche du erledigen kannst&8."), "\n"))));

((HumanEntity) procedureArgs.get(0)).getOpenInventory().getTopInventory().setItem(27, getNamedItemWithLore(Material.WRITTEN_BOOK, ChatColor.translateAlternateColorCodes('&', "&6Quest Informationen"), new ArrayList<>(Arrays.asList("\n", ChatColor.translateAlternateColorCodes('&', "&7Durch die Quest Informationen bekomsmt"), ChatColor.translateAlternateColorCodes('&', "&7du einen Überblick wie weit du"), ChatColor.translateAlternateColorCodes('&', "&7mit der Fortgeschritten bist&8."), "\n"))));

((HumanEntity) procedureArgs.get(0)).getOpenInventory().getTopInventory().setItem(29, getNamedItemWithLore(Material.WRITTEN_BOOK, ChatColor.translateAlternateColorCodes('&', "&6Töte Mobs"), new ArrayList<>(Arrays.asList("\n", ChatColor.translateAlternateColorCodes('&', "&7Quest Lvl&8: &6") +  getInstance().getConfig().get("Quests.KillMobs.QuestLvl"), ChatColor.translateAlternateColorCodes('&', "&7Fortschritt&8: &6") +  getInstance().getConfig().get("Quests.KillMobs.KilledMobs") +  ChatColor.translateAlternateColorCodes('&', "&8/&6") +  getInstance().getConfig().get("Quests.KillMobs.RequiredMobs"), "\n"))));

((HumanEntity) procedureArgs.get(0)).getOpenInventory().getTopInventory().setItem(30, getNamedItemWithLore(Material.WRITTEN_BOOK, ChatColor.translateAlternateColorCodes('&', "&6Baue Blöcke ab"), new ArrayList<>(Arrays.asList("\n", ChatColor.translateAlternateColorCodes('&', "&7Quest Lvl&8: &6") +  getInstance().getConfig().get("Quests.BreakBlocks.QuestLvl"), ChatColor.translateAlternateColorCodes('&', "&7Fortschritt&8: &6") +  getInstance().getConfig().get("Quests.BreakBlocks.BrokenBlocks") +  ChatColor.translateAlternateColorCodes('&', "&8/&6") +  getInstance().getConfig().get("Quests.BreakBlocks.RequiredBlocks"), "\n"))));

((HumanEntity) procedureArgs.get(0)).getOpenInventory().getTopInventory().setItem(31, getNamedItemWithLore(Material.WRITTEN_BOOK, ChatColor.translateAlternateColorCodes('&', "&6Fange Fische"), new ArrayList<>(Arrays.asList("\n", ChatColor.translateAlternateColorCodes('&', "&7Quest Lvl&8: &6") +  getInstance().getConfig().get("Quests.CatchFish.QuestLvl"), ChatColor.translateAlternateColorCodes('&', "&7Fortschritt&8: &6") +  getInstance().getConfig().get("Quests.CatchFish.CaughtFish") +  ChatColor.translateAlternateColorCodes('&', "&8/&6") +  getInstance().getConfig().get("Quests.CatchFish.RequiredFish"), "\n"))));

((HumanEntity) procedureArgs.get(0)).getOpenInventory().getTopInventory().setItem(32, getNamedItemWithLore(Material.WRITTEN_BOOK, ChatColor.translateAlternateColorCodes('&', "&6Crafte Items"), new ArrayList<>(Arrays.asList("\n", ChatColor.translateAlternateColorCodes('&', "&7Quest Lvl&8: &6") +  getInstance().getConfig().get("Quests.CraftItems.QuestLvl"), ChatColor.translateAlternateColorCodes('&', "&7Fortschritt&8: &6") +  getInstance().getConfig().get("Quests.CraftItems.CraftedItems") +  ChatColor.translateAlternateColorCodes('&', "&8/&6") +  getInstance().getConfig().get("Quests.CraftItems.RequiredItems"), "\n"))));

((HumanEntity) procedureArgs.get(0)).getOpenInventory().getTopInventory().setItem(33, getNamedItemWithLore(Material.WRITTEN_BOOK, ChatColor.translateAlternateColorCodes('&', "&6Züchte Tiere"), new ArrayList<>(Arrays.asList("\n", ChatColor.translateAlternateColorCodes('&', "&7Quest Lvl&8: &6") +  getInstance().getConfig().get("Quests.BreedAnimals.QuestLvl"), ChatColor.translateAlternateColorCodes('&', "&7Fortschritt&8: &6") +  getInstance().getConfig().get("Quests.BreedAnimals.BreededAnimals") +  ChatColor.translateAlternateColorCodes('&', "&8/&6") +  getInstance().getConfig().get("Quests.BreedAnimals.RequiredAnimals"), "\n"))));

((HumanEntity) procedureArgs.get(0)).getOpenInventory().getTopInventory().setItem(35, getNamedItemWithLore(Material.WRITTEN_BOOK, ChatColor.translateAlternateColorCodes('&', "&6Quest Informationen"), new ArrayList<>(Arrays.asList("\n", ChatColor.translateAlternateColorCodes('&', "&7Durch die Quest Informationen bekomsmt"), ChatColor.translateAlternateColorCodes('&', "&7du einen Überblick wie weit du"), ChatColor.translateAlternateColorCodes('&', "&7mit der Fortgeschritten bist&8."), "\n"))));

((HumanEntity) procedureArgs.get(0)).getOpenInventory().getTopInventory().setItem(36, getNamedItemWithLore(Material.EXPERIENCE_BOTTLE, ChatColor.translateAlternateColorCodes('&', "&6Belohnung"), new ArrayList<>(Arrays.asList("\n", ChatColor.translateAlternateColorCodes('&', "&7Schau dir an was du für"), ChatColor.translateAlternateColorCodes('&', "&7das erledigen der Quest bekommst&8."), "\n"))));

((HumanEntity) procedureArgs.get(0)).getOpenInventory().getTopInventory().setItem(38, getNamedItemWithLore(Material.EXPERIENCE_BOTTLE, ChatColor.translateAlternateColorCodes('&', "&6Töte Mobs"), new ArrayList<>(Arrays.asList("\n", ChatColor.translateAlternateColorCodes('&', "&7Belohnung&8: &6") +  getInstance().getConfig().get("Quests.KillMobs.Reward") +  "XP", "\n"))));

((HumanEntity) procedureArgs.get(0)).getOpenInventory().getTopInventory().setItem(39, getNamedItemWithLore(Material.EXPERIENCE_BOTTLE, ChatColor.translateAlternateColorCodes('&', "&6Baue Blöcke ab"), new ArrayList<>(Arrays.asList("\n", ChatColor.translateAlternateColorCodes('&', "&7Belohnung&8: &6") +  getInstance().getConfig().get("Quests.BreakBlocks.Reward") +  "XP", "\n"))));

((HumanEntity) procedureArgs.get(0)).getOpenInventory().getTopInventory().setItem(40, getNamedItemWithLore(Material.EXPERIENCE_BOTTLE, ChatColor.translateAlternateColorCodes('&', "&6Fange Fische"), new ArrayList<>(Arrays.asList("\n", ChatColor.translateAlternateColorCodes('&', "&7Belohnung&8: &6") +  getInstance().getConfig().get("Quests.CatchFish.Reward") +  "XP", "\n"))));

((HumanEntity) procedureArgs.get(0)).getOpenInventory().getTopInventory().setItem(41, getNamedItemWithLore(Material.EXPERIENCE_BOTTLE, ChatColor.translateAlternateColorCodes('&', "&6Crafte Items"), new ArrayList<>(Arrays.asList("\n", ChatColor.translateAlternateColorCodes('&', "&7Belohnung&8: &6") +  getInstance().getConfig().get("Quests.CraftItems.Reward") +  "XP", "\n"))));

((HumanEntity) procedureArgs.get(0)).getOpenInventory().getTopInventory().setItem(42, getNamedItemWithLore(Material.EXPERIENCE_BOTTLE, ChatColor.translateAlternateColorCodes('&', "&6Züchte Tiere"), new ArrayList<>(Arrays.asList("\n", ChatColor.translateAlternateColorCodes('&', "&7Belohnung&8: &6") +  getInstance().getConfig().get("Quests.BreedAnimals.Reward") +  "XP", "\n"))));

((HumanEntity) procedureArgs.get(0)).getOpenInventory().getTopInventory().setItem(44, getNamedItemWithLore(Material.EXPERIENCE_BOTTLE, ChatColor.translateAlternateColorCodes('&', "&6Belohnung"), new ArrayList<>(Arrays.asList("\n", ChatColor.translateAlternateColorCodes('&', "&7Schau dir an was du für"), ChatColor.translateAlternateColorCodes('&', "&7das erledigen der Quest bekommst&8."), "\n"))));

((HumanEntity) procedureArgs.get(0)).getOpenInventory().getTopInventory().setItem(49, getNamedItem(Material.BARRIER, ChatColor.translateAlternateColorCodes('&', "&cMenü Schließen")));
return;
}
}
/**
 * Returns null for every name and every argument list.
 */
public static Object function(String function, List functionArgs) throws Exception {

return null;
}
/**
 * Normalises any value into a List. A List is returned as the same object. An array is copied
 * element by element. A Collection is copied into a new ArrayList, so the online-player collection
 * becomes a snapshot. An Iterator is drained. Any other value becomes a one-element list. A null
 * argument throws at getClass().
 */
public static List createList(Object obj) {
if (obj instanceof List) return (List) obj;
List list = new ArrayList<>();
// Array.get boxes primitive elements, so an int[] {1, 2} becomes [Integer 1, Integer 2].
if (obj.getClass().isArray()) {
int length = Array.getLength(obj);
for (int i = 0; i < length; i++) {
list.add(Array.get(obj, i)); }
// Returns early so the array itself is not also added as a single element further down.
return list; }
if (obj instanceof Collection) { list.addAll((Collection) obj); }
else if (obj instanceof Iterator) { ((Iterator) obj).forEachRemaining(list::add); }
else { list.add(obj); }
return list;
}
/**
 * Copies a resource bundled under "/" + path in the jar into the data folder, keeping the same
 * relative path, e.g. "lang/de.yml" goes to <data folder>/lang/de.yml. An existing file is never
 * overwritten.
 */
public static void createResourceFile(String path) {
Path file = getInstance().getDataFolder().toPath().resolve(path);

if(Files.notExists(file))
try (final InputStream inputStream = PluginMain.class.getResourceAsStream("/" + path)) {
// Creates any missing parent folders for nested paths. Folders that already exist are not an
// error.
Files.createDirectories(file.getParent());
Files.copy(inputStream, file);

}
catch (IOException e) { e.printStackTrace(); }
}
/**
 * Returns null until onEnable has run.
 */
public static PluginMain getInstance() {
return instance;
}

/* EventHandlers */

@EventHandler(priority=EventPriority.NORMAL)
public void onEntityBreed(EntityBreedEvent event) throws Exception {

// Any breed event anywhere counts once, whoever caused it. Math.round of a double yields a long,
// so the counter is stored back as a Long. Worked example: BreededAnimals 9, RequiredAnimals 10,
// Reward 100, QuestLvl 1. One breed makes the count 10, which meets the target. Everyone online
// gets 100 XP, QuestLvl becomes 2, the count becomes 0, RequiredAnimals becomes 20 and Reward
// becomes 150.
getInstance().getConfig().set("Quests.BreedAnimals.BreededAnimals", Math.round(((Number) getInstance().getConfig().get("Quests.BreedAnimals.BreededAnimals")).doubleValue() + 1));
if(((Number) getInstance().getConfig().get("Quests.BreedAnimals.BreededAnimals")).doubleValue() >= ((Number) getInstance().getConfig().get("Quests.BreedAnimals.RequiredAnimals")).doubleValue()) {
// The reward goes to every player online at that moment, not only to the one who bred the animals.
for(Object player : PluginMain.createList(Bukkit.getOnlinePlayers())) {

((Player) player).giveExp(((Number) getInstance().getConfig().get("Quests.BreedAnimals.Reward")).intValue());

}

// Sent before the updates below, so it shows the level just completed and the reward just paid.
Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', "&8[&6XPBorder&8] &7Das Quest Level &6") + getInstance().getConfig().get("Quests.BreedAnimals.QuestLvl") + ChatColor.translateAlternateColorCodes('&', " &7der Quest &6Züchte Tiere &7wurde abgeschlossen&8. &7Jeder Spieler der Online ist hat &6") + getInstance().getConfig().get("Quests.BreedAnimals.Reward") + ChatColor.translateAlternateColorCodes('&', "XP &7bekommen&8"));

getInstance().getConfig().set("Quests.BreedAnimals.QuestLvl", Math.round(((Number) getInstance().getConfig().get("Quests.BreedAnimals.QuestLvl")).doubleValue() + 1));

// Subtracting the target instead of zeroing it carries any surplus into the next round. This must
// run before RequiredAnimals is doubled: with 10 out of 10, doubling first would leave 10 − 20 =
// −10.
getInstance().getConfig().set("Quests.BreedAnimals.BreededAnimals", Math.round(((Number) getInstance().getConfig().get("Quests.BreedAnimals.BreededAnimals")).doubleValue() - ((Number) getInstance().getConfig().get("Quests.BreedAnimals.RequiredAnimals")).doubleValue()));

getInstance().getConfig().set("Quests.BreedAnimals.RequiredAnimals", Math.round(((Number) getInstance().getConfig().get("Quests.BreedAnimals.RequiredAnimals")).doubleValue() * 2));

// Math.round rounds halves up. A reward of 225 × 1.5 = 337.5 becomes 338.
getInstance().getConfig().set("Quests.BreedAnimals.Reward", Math.round(((Number) getInstance().getConfig().get("Quests.BreedAnimals.Reward")).doubleValue() * 1.5));

// Saved only when a round completes. Increments below the target reach the file at the next
// completion or in onDisable.
getInstance().saveConfig();

}

}
/**
 * Reacts only to level gains; a level loss leaves the border and all counters unchanged.
 */
@EventHandler(priority=EventPriority.NORMAL)
public void onPlayerLevelChange(PlayerLevelChangeEvent event) throws Exception {
Object level = null;
Object levelsGained = null;
if(event.getNewLevel() > event.getOldLevel()) {
// level starts as the old Integer and becomes a Double after the first step. checkEquals compares
// the two numerically, so the loop still stops at the new level.
level = event.getOldLevel();
levelsGained = 0.0;
// Walks one level at a time from the old level to the new one. Worked example: old 3, new 5,
// BlocksPerLvlUp 2, BorderLvl 100. The loop runs twice, so BorderLvl becomes 102 and then 104, the
// player's LevelsUp rises by 4, and levelsGained ends at 2.
while(!checkEquals(level, event.getNewLevel())) {
level = ((Number) level).doubleValue() + 1;
levelsGained = ((Number) levelsGained).doubleValue() + 1;

// Config is saved on every step, so border growth survives a crash even when quest counters do
// not.
getInstance().getConfig().set("Border.BorderLvl", Math.round(((Number) getInstance().getConfig().get("Border.BorderLvl")).doubleValue() + ((Number) getInstance().getConfig().get("Border.BlocksPerLvlUp")).doubleValue()));
getInstance().saveConfig();

// LevelsUp holds this player's own contribution in border blocks, which the tab footer shows
// against the shared BorderLvl.
PlayerDataManager.getInstance().setData(event.getPlayer(), "LevelsUp", Math.round(((Number) PlayerDataManager.getInstance().getData(event.getPlayer(), "LevelsUp")).doubleValue() + ((Number) getInstance().getConfig().get("Border.BlocksPerLvlUp")).doubleValue()));

// BorderLvl is passed as the border's side length, grown over 5 seconds. A later step in the same
// loop replaces the transition still in progress. The worlds named "world", "world_nether" and
// "world_the_end" must all be loaded, or getWorld returns null and this step throws.
Bukkit.getWorld("world").getWorldBorder().setSize(((Number) getInstance().getConfig().get("Border.BorderLvl")).doubleValue(), 5L);

Bukkit.getWorld("world_nether").getWorldBorder().setSize(((Number) getInstance().getConfig().get("Border.BorderLvl")).doubleValue(), 5L);

Bukkit.getWorld("world_the_end").getWorldBorder().setSize(((Number) getInstance().getConfig().get("Border.BorderLvl")).doubleValue(), 5L);

}
// The amount shown is levelsGained × BlocksPerLvlUp. In the example above, round(2 × 2) = 4.
Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', "&8[&6XPBorder&8] &6") + event.getPlayer().getDisplayName() + ChatColor.translateAlternateColorCodes('&', " &7hat das Border Lvl um &6") + String.valueOf(Math.round(((Number) levelsGained).doubleValue() * ((Number) getInstance().getConfig().get("Border.BlocksPerLvlUp")).doubleValue())) + ChatColor.translateAlternateColorCodes('&', " &7erhöht&8."));
// BorderLvl changed for everyone, so every online player's footer is rebuilt, each with that
// player's own LevelsUp.
for(Object player : PluginMain.createList(Bukkit.getOnlinePlayers())) {

((Player) player).setPlayerListHeaderFooter(("\n" + ChatColor.translateAlternateColorCodes('&', "&8====== &6&lXPBorder &8======") + "\n" + ChatColor.translateAlternateColorCodes('&', "&7Made by &6DevName &7for &6MyServer&8.&6example") + "\n"), ("\n" + ChatColor.translateAlternateColorCodes('&', "&7Border Lvl&8: &6") + String.valueOf(PlayerDataManager.getInstance().getData(((Player) player), "LevelsUp")) + ChatColor.translateAlternateColorCodes('&', "&8/&6") + getInstance().getConfig().get("Border.BorderLvl") + "\n" + "\n" + ChatColor.translateAlternateColorCodes('&', "&7Version&8: &6") + getInstance().getDescription().getVersion()));

}
}

}
@EventHandler(priority=EventPriority.NORMAL)
public void onBlockBreak(BlockBreakEvent event) throws Exception {
// Breaks that an earlier handler has already cancelled are skipped. A handler running after NORMAL
// can still cancel a break this one has counted.
if(!event.isCancelled()) {

getInstance().getConfig().set("Quests.BreakBlocks.BrokenBlocks", Math.round(((Number) getInstance().getConfig().get("Quests.BreakBlocks.BrokenBlocks")).doubleValue() + 1));
// Completes the quest the same way as onEntityBreed, including the carry-over of the surplus and
// the ×2 target and ×1.5 reward rules.
if(((Number) getInstance().getConfig().get("Quests.BreakBlocks.BrokenBlocks")).doubleValue() >= ((Number) getInstance().getConfig().get("Quests.BreakBlocks.RequiredBlocks")).doubleValue()) {
for(Object player : PluginMain.createList(Bukkit.getOnlinePlayers())) {

((Player) player).giveExp(((Number) getInstance().getConfig().get("Quests.BreakBlocks.Reward")).intValue());

}

Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', "&8[&6XPBorder&8] &7Das Quest Level &6") + getInstance().getConfig().get("Quests.BreakBlocks.QuestLvl") + ChatColor.translateAlternateColorCodes('&', " &7der Quest &6Baue Blöcke ab &7wurde abgeschlossen&8. &7Jeder Spieler der Online ist hat &6") + getInstance().getConfig().get("Quests.BreakBlocks.Reward") + ChatColor.translateAlternateColorCodes('&', "XP &7bekommen&8"));

getInstance().getConfig().set("Quests.BreakBlocks.QuestLvl", Math.round(((Number) getInstance().getConfig().get("Quests.BreakBlocks.QuestLvl")).doubleValue() + 1));

// Must run before RequiredBlocks is doubled, for the same reason as the breeding quest.
getInstance().getConfig().set("Quests.BreakBlocks.BrokenBlocks", Math.round(((Number) getInstance().getConfig().get("Quests.BreakBlocks.BrokenBlocks")).doubleValue() - ((Number) getInstance().getConfig().get("Quests.BreakBlocks.RequiredBlocks")).doubleValue()));

getInstance().getConfig().set("Quests.BreakBlocks.RequiredBlocks", Math.round(((Number) getInstance().getConfig().get("Quests.BreakBlocks.RequiredBlocks")).doubleValue() * 2));

getInstance().getConfig().set("Quests.BreakBlocks.Reward", Math.round(((Number) getInstance().getConfig().get("Quests.BreakBlocks.Reward")).doubleValue() * 1.5));

getInstance().saveConfig();

}
}

}
@EventHandler(priority=EventPriority.NORMAL)
public void onPlayerDeath(PlayerDeathEvent event) throws Exception {
// checkEquals against Boolean true matches only a YAML boolean, not the string "true". Once
// BorderLvl reaches the configured level, every death leads to a ban.
if(checkEquals(getInstance().getConfig().get("GameMechanics.BanAtDeath.Enabled"), true) && ((Number) getInstance().getConfig().get("Border.BorderLvl")).doubleValue() >= ((Number) getInstance().getConfig().get("GameMechanics.BanAtDeath.BorderLevel")).doubleValue()) {

// Issued through the console sender so it runs with full permission. The ban takes the player's
// name and the German reason text.
Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "ban " + event.getEntity().getName() + " Du bist GESTORBEN!");
Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', "&8[&6XPBorder&8] &6") + event.getEntity().getDisplayName() + ChatColor.translateAlternateColorCodes('&', " &7ist gestorben und somit aus dem Projekt ausgeschieden&8!"));

}

}
@EventHandler(priority=EventPriority.NORMAL)
public void onPortalCreate(PortalCreateEvent event) throws Exception {
// Portals stay blocked while BorderLvl is below the configured level. The message rounds that
// level up, so 9.2 is shown as 10.
if(checkEquals(getInstance().getConfig().get("GameMechanics.NetherPortal.Enabled"), true) && ((Number) getInstance().getConfig().get("Border.BorderLvl")).doubleValue() < ((Number) getInstance().getConfig().get("GameMechanics.NetherPortal.BorderLevel")).doubleValue()) {

// Cancelling stops the portal from forming at all, not merely the entity from using it.
event.setCancelled(true);

// getEntity() is null when no entity caused the portal, so there is nobody to message.
if(event.getEntity() != null) {
event.getEntity().sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&6XPBorder&8] &7Der Nether wird erst ab &6Border Lvl ") + String.valueOf(((long) Math.ceil(((Number) getInstance().getConfig().get("GameMechanics.NetherPortal.BorderLevel")).doubleValue()))) + ChatColor.translateAlternateColorCodes('&', " &7freigeschaltet&8!"));
}

}

}
/**
 * Counts only deaths whose killer is a player currently online. getKiller() is null for other
 * deaths, and the list never contains null.
 */
@EventHandler(priority=EventPriority.NORMAL)
public void onEntityDeath(EntityDeathEvent event) throws Exception {
if(createList(Bukkit.getOnlinePlayers()).contains(event.getEntity().getKiller())) {

getInstance().getConfig().set("Quests.KillMobs.KilledMobs", Math.round(((Number) getInstance().getConfig().get("Quests.KillMobs.KilledMobs")).doubleValue() + 1));
// Same completion and scaling rules as the other quests, here on the Quests.KillMobs keys.
if(((Number) getInstance().getConfig().get("Quests.KillMobs.KilledMobs")).doubleValue() >= ((Number) getInstance().getConfig().get("Quests.KillMobs.RequiredMobs")).doubleValue()) {
for(Object player : PluginMain.createList(Bukkit.getOnlinePlayers())) {

((Player) player).giveExp(((Number) getInstance().getConfig().get("Quests.KillMobs.Reward")).intValue());

}

Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', "&8[&6XPBorder&8] &7Das Quest Level &6") + getInstance().getConfig().get("Quests.KillMobs.QuestLvl") + ChatColor.translateAlternateColorCodes('&', " &7der Quest &6Töte Mobs &7wurde abgeschlossen&8. &7Jeder Spieler der Online ist hat &6") + getInstance().getConfig().get("Quests.KillMobs.Reward") + ChatColor.translateAlternateColorCodes('&', "XP &7bekommen&8"));

getInstance().getConfig().set("Quests.KillMobs.QuestLvl", Math.round(((Number) getInstance().getConfig().get("Quests.KillMobs.QuestLvl")).doubleValue() + 1));

// Uses the old RequiredMobs, so it must stay before the doubling on the next step.
getInstance().getConfig().set("Quests.KillMobs.KilledMobs", Math.round(((Number) getInstance().getConfig().get("Quests.KillMobs.KilledMobs")).doubleValue() - ((Number) getInstance().getConfig().get("Quests.KillMobs.RequiredMobs")).doubleValue()));

getInstance().getConfig().set("Quests.KillMobs.RequiredMobs", Math.round(((Number) getInstance().getConfig().get("Quests.KillMobs.RequiredMobs")).doubleValue() * 2));

getInstance().getConfig().set("Quests.KillMobs.Reward", Math.round(((Number) getInstance().getConfig().get("Quests.KillMobs.Reward")).doubleValue() * 1.5));

getInstance().saveConfig();

}

}

}
@EventHandler(priority=EventPriority.NORMAL)
public void onCraftItem(CraftItemEvent event) throws Exception {

// Each craft event adds exactly one, however many items the recipe produces.
getInstance().getConfig().set("Quests.CraftItems.CraftedItems", Math.round(((Number) getInstance().getConfig().get("Quests.CraftItems.CraftedItems")).doubleValue() + 1));
// Same completion steps as the other quests, on the Quests.CraftItems keys.
if(((Number) getInstance().getConfig().get("Quests.CraftItems.CraftedItems")).doubleValue() >= ((Number) getInstance().getConfig().get("Quests.CraftItems.RequiredItems")).doubleValue()) {
for(Object player : PluginMain.createList(Bukkit.getOnlinePlayers())) {

((Player) player).giveExp(((Number) getInstance().getConfig().get("Quests.CraftItems.Reward")).intValue());

}

Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', "&8[&6XPBorder&8] &7Das Quest Level &6") + getInstance().getConfig().get("Quests.CraftItems.QuestLvl") + ChatColor.translateAlternateColorCodes('&', " &7der Quest &6Crafte Items &7wurde abgeschlossen&8. &7Jeder Spieler der Online ist hat &6") + getInstance().getConfig().get("Quests.CraftItems.Reward") + ChatColor.translateAlternateColorCodes('&', "XP &7bekommen&8"));

getInstance().getConfig().set("Quests.CraftItems.QuestLvl", Math.round(((Number) getInstance().getConfig().get("Quests.CraftItems.QuestLvl")).doubleValue() + 1));

// Runs before RequiredItems is doubled, so the surplus is measured against the target just met.
getInstance().getConfig().set("Quests.CraftItems.CraftedItems", Math.round(((Number) getInstance().getConfig().get("Quests.CraftItems.CraftedItems")).doubleValue() - ((Number) getInstance().getConfig().get("Quests.CraftItems.RequiredItems")).doubleValue()));

getInstance().getConfig().set("Quests.CraftItems.RequiredItems", Math.round(((Number) getInstance().getConfig().get("Quests.CraftItems.RequiredItems")).doubleValue() * 2));

getInstance().getConfig().set("Quests.CraftItems.Reward", Math.round(((Number) getInstance().getConfig().get("Quests.CraftItems.Reward")).doubleValue() * 1.5));

getInstance().saveConfig();

}

}
/**
 * The world setup runs only for the first player to join an empty server. New-player setup, the
 * title, the tab list and the play-time timer run on every join.
 */
@EventHandler(priority=EventPriority.NORMAL)
public void onPlayerJoin(PlayerJoinEvent event) throws Exception {
// ArrayList equality is element by element, so this holds only when the joining player is the only
// one online.
if(checkEquals(createList(Bukkit.getOnlinePlayers()), (new ArrayList<>(Arrays.asList(event.getPlayer()))))) {
// getGameRuleValue returns the rule as text, so the comparison is against the string "true".
if(checkEquals(Bukkit.getWorld("world").getGameRuleValue("sendCommandFeedback"), "true")) {

Bukkit.getWorld("world").setGameRuleValue("sendCommandFeedback", "false");

}

// Each rule is written only when it differs, both here and for randomTickSpeed in all three worlds
// below.
if(!checkEquals(Bukkit.getWorld("world").getGameRuleValue("playersSleepingPercentage"), "25")) {

Bukkit.getWorld("world").setGameRuleValue("playersSleepingPercentage", "25");

}

if(!checkEquals(Bukkit.getWorld("world").getGameRuleValue("randomTickSpeed"), "10")) {

Bukkit.getWorld("world").setGameRuleValue("randomTickSpeed", "10");

}

if(!checkEquals(Bukkit.getWorld("world_nether").getGameRuleValue("randomTickSpeed"), "10")) {

Bukkit.getWorld("world_nether").setGameRuleValue("randomTickSpeed", "10");

}

if(!checkEquals(Bukkit.getWorld("world_the_end").getGameRuleValue("randomTickSpeed"), "10")) {

Bukkit.getWorld("world_the_end").setGameRuleValue("randomTickSpeed", "10");

}

// 0.5, 0.5 is the middle of block 0,0, so the border is centred on that block rather than on its
// corner.
if(!checkEquals(Bukkit.getWorld("world").getWorldBorder().getCenter(), new Location(Bukkit.getWorld("world"), 0.5, 0, 0.5))) {

Bukkit.getWorld("world").getWorldBorder().setCenter(new Location(Bukkit.getWorld("world"), 0.5, 0, 0.5));

}

if(!checkEquals(Bukkit.getWorld("world_nether").getWorldBorder().getCenter(), new Location(Bukkit.getWorld("world_nether"), 0.5, 0, 0.5))) {

Bukkit.getWorld("world_nether").getWorldBorder().setCenter(new Location(Bukkit.getWorld("world_nether"), 0.5, 0, 0.5));

}

if(!checkEquals(Bukkit.getWorld("world_the_end").getWorldBorder().getCenter(), new Location(Bukkit.getWorld("world_the_end"), 0.5, 0, 0.5))) {

Bukkit.getWorld("world_the_end").getWorldBorder().setCenter(new Location(Bukkit.getWorld("world_the_end"), 0.5, 0, 0.5));

}

// The border size is a double and the config holds a Long; checkEquals compares them by value.
// Unlike a level-up, the size is set instantly here.
if(!checkEquals(Bukkit.getWorld("world").getWorldBorder().getSize(), getInstance().getConfig().get("Border.BorderLvl"))) {

Bukkit.getWorld("world").getWorldBorder().setSize(((Number) getInstance().getConfig().get("Border.BorderLvl")).doubleValue());

}

if(!checkEquals(Bukkit.getWorld("world_nether").getWorldBorder().getSize(), getInstance().getConfig().get("Border.BorderLvl"))) {

Bukkit.getWorld("world_nether").getWorldBorder().setSize(((Number) getInstance().getConfig().get("Border.BorderLvl")).doubleValue());

}

if(!checkEquals(Bukkit.getWorld("world_the_end").getWorldBorder().getSize(), getInstance().getConfig().get("Border.BorderLvl"))) {

Bukkit.getWorld("world_the_end").getWorldBorder().setSize(((Number) getInstance().getConfig().get("Border.BorderLvl")).doubleValue());

}

// Broadcast every time this branch runs, even when no rule or border needed changing.
Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', "&8[&6XPBorder&8] &7Die Border wurde aktualisiert&8!"));

}

// A player counts as new when no data file named after their UUID exists at this path, which is
// relative to the server's working folder.
if(!(new File("plugins/XPBorder/Player Data/" + String.valueOf(event.getPlayer().getUniqueId()) + ".yml")).exists()) {

// New players land at the top block of column 0,0, which is inside the border centred there.
event.getPlayer().teleport(new Location(Bukkit.getWorld("world"), 0, Bukkit.getWorld("world").getHighestBlockYAt(0, 0), 0));

// Both play-time fields and LevelsUp start at 0 so that the later Number casts and the tab list
// text have values to work with.
PlayerDataManager.getInstance().setData(event.getPlayer(), "PlayTime.Minutes", 0L);

PlayerDataManager.getInstance().setData(event.getPlayer(), "PlayTime.Hours", 0L);

PlayerDataManager.getInstance().setData(event.getPlayer(), "LevelsUp", 0L);

}

// Title timings are in ticks: 20 fade in, 200 stay and 20 fade out, which is 1 s, 10 s and 1 s.
event.getPlayer().sendTitle(ChatColor.translateAlternateColorCodes('&', "&8====== &6&lXPBorder &8======"), (ChatColor.translateAlternateColorCodes('&', "&7Border Lvl&8: &6") + String.valueOf(getInstance().getConfig().get("Border.BorderLvl"))), 20, 200, 20);

event.getPlayer().setPlayerListHeaderFooter(("\n" + ChatColor.translateAlternateColorCodes('&', "&8====== &6&lXPBorder &8======") + "\n" + ChatColor.translateAlternateColorCodes('&', "&7Made by &6DevName &7for &6MyServer&8.&6example") + "\n"), ("\n" + ChatColor.translateAlternateColorCodes('&', "&7Border Lvl&8: &6") + String.valueOf(PlayerDataManager.getInstance().getData(event.getPlayer(), "LevelsUp")) + ChatColor.translateAlternateColorCodes('&', "&8/&6") + String.valueOf(getInstance().getConfig().get("Border.BorderLvl")) + "\n" + "\n" + ChatColor.translateAlternateColorCodes('&', "&7Version&8: &6") + getInstance().getDescription().getVersion()));

// Minutes are not zero-padded, so 2 hours 5 minutes shows as "2h:5m".
event.getPlayer().setPlayerListName(ChatColor.translateAlternateColorCodes('&', "&6") + event.getPlayer().getDisplayName() + ChatColor.translateAlternateColorCodes('&', " &8[&6") + String.valueOf(PlayerDataManager.getInstance().getData(event.getPlayer(), "PlayTime.Hours")) + ChatColor.translateAlternateColorCodes('&', "h&8:&6") + String.valueOf(PlayerDataManager.getInstance().getData(event.getPlayer(), "PlayTime.Minutes")) + ChatColor.translateAlternateColorCodes('&', "m&8]"));

// Period is 60 × 20 = 1200 ticks, which is 60 s at 20 ticks per second. The delay is 0, so
// the first run adds a minute as soon as the player joins.
new BukkitRunnable() {
@Override
public void run() {
try {
// A new task starts on each join. It keeps counting while this Player object is among those online
// and cancels itself once it is not.
if(createList(Bukkit.getOnlinePlayers()).contains(event.getPlayer())) {

PlayerDataManager.getInstance().setData(event.getPlayer(), "PlayTime.Minutes", Math.round(((Number) PlayerDataManager.getInstance().getData(event.getPlayer(), "PlayTime.Minutes")).doubleValue() + 1));
// Rolls over at 60. For example, 59 minutes becomes 60, which resets minutes to 0 and adds one
// hour. checkEquals matches the stored long against 60L by value.
if(checkEquals(PlayerDataManager.getInstance().getData(event.getPlayer(), "PlayTime.Minutes"), 60L)) {

PlayerDataManager.getInstance().setData(event.getPlayer(), "PlayTime.Minutes", 0L);

PlayerDataManager.getInstance().setData(event.getPlayer(), "PlayTime.Hours", Math.round(((Number) PlayerDataManager.getInstance().getData(event.getPlayer(), "PlayTime.Hours")).doubleValue() + 1));

}

// Refreshed every minute so the tab name follows the counters just updated.
event.getPlayer().setPlayerListName(ChatColor.translateAlternateColorCodes('&', "&6") + event.getPlayer().getDisplayName() + ChatColor.translateAlternateColorCodes('&', " &8[&6") + String.valueOf(PlayerDataManager.getInstance().getData(event.getPlayer(), "PlayTime.Hours")) + ChatColor.translateAlternateColorCodes('&', "h&8:&6") + String.valueOf(PlayerDataManager.getInstance().getData(event.getPlayer(), "PlayTime.Minutes")) + ChatColor.translateAlternateColorCodes('&', "m&8]"));

}
else {
// the player has left, stop counting play time
this.cancel();
}

}
catch(Exception e2) {
e2.printStackTrace();
}
}
}.runTaskTimer(getInstance(), 0L, 60 * 20);

}

@EventHandler
public void onGUIClick(GUIClickEvent event) throws Exception {
// Only clicks in the menu registered under "QuestMenu" are handled; other ids fall through
// untouched.
if(event.getID().equalsIgnoreCase("QuestMenu")) {
// Slot 49 holds the barrier item that closes the menu. checkEquals compares the int slot
// numerically, so 49 equals 49.0.
if(checkEquals(event.getSlot(), 49.0)) {

event.getWhoClicked().closeInventory();

}
return;
}
}

@EventHandler(priority=EventPriority.NORMAL)
public void onPlayerFish(PlayerFishEvent event) throws Exception {
// The state is checked first, so the cast of getCaught() to Item happens only for a caught fish.
// ItemStack.equals also compares amount and meta, so only a single plain cod or salmon counts;
// other catches are ignored.
if(checkEquals(event.getState(), PlayerFishEvent.State.CAUGHT_FISH) && (checkEquals(((Item)event.getCaught()).getItemStack(), new ItemStack(Material.COD)) || checkEquals(((Item)event.getCaught()).getItemStack(), new ItemStack(Material.SALMON)))) {

getInstance().getConfig().set("Quests.CatchFish.CaughtFish", Math.round(((Number) getInstance().getConfig().get("Quests.CatchFish.CaughtFish")).doubleValue() + 1));
// Same completion and scaling rules as the other quests, on the Quests.CatchFish keys.
if(((Number) getInstance().getConfig().get("Quests.CatchFish.CaughtFish")).doubleValue() >= ((Number) getInstance().getConfig().get("Quests.CatchFish.RequiredFish")).doubleValue()) {
for(Object player : PluginMain.createList(Bukkit.getOnlinePlayers())) {

((Player) player).giveExp(((Number) getInstance().getConfig().get("Quests.CatchFish.Reward")).intValue());

}

Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', "&8[&6XPBorder&8] &7Das Quest Level &6") + getInstance().getConfig().get("Quests.CatchFish.QuestLvl") + ChatColor.translateAlternateColorCodes('&', " &7der Quest &6Fange Fische &7wurde abgeschlossen&8. &7Jeder Spieler der Online ist hat &6") + getInstance().getConfig().get("Quests.CatchFish.Reward") + ChatColor.translateAlternateColorCodes('&', "XP &7bekommen&8"));

getInstance().getConfig().set("Quests.CatchFish.QuestLvl", Math.round(((Number) getInstance().getConfig().get("Quests.CatchFish.QuestLvl")).doubleValue() + 1));

// Runs before RequiredFish is doubled, keeping the surplus measured against the old target.
getInstance().getConfig().set("Quests.CatchFish.CaughtFish", Math.round(((Number) getInstance().getConfig().get("Quests.CatchFish.CaughtFish")).doubleValue() - ((Number) getInstance().getConfig().get("Quests.CatchFish.RequiredFish")).doubleValue()));

getInstance().getConfig().set("Quests.CatchFish.RequiredFish", Math.round(((Number) getInstance().getConfig().get("Quests.CatchFish.RequiredFish")).doubleValue() * 2));

getInstance().getConfig().set("Quests.CatchFish.Reward", Math.round(((Number) getInstance().getConfig().get("Quests.CatchFish.Reward")).doubleValue() * 1.5));

getInstance().saveConfig();

}

}

}
@EventHandler(priority=EventPriority.NORMAL)
public void onServerListPing(ServerListPingEvent event) throws Exception {
// Only a YAML boolean true turns the custom MOTD on; otherwise the server's own MOTD stays.
if(checkEquals(getInstance().getConfig().get("Motd.Enabled"), true)) {

// The two config lines are joined with a newline into the two-line MOTD. String.valueOf turns a
// missing key into the text "null".
event.setMotd((ChatColor.translateAlternateColorCodes('&', String.valueOf(getInstance().getConfig().get("Motd.FirstMotdLine"))) + "\n" + ChatColor.translateAlternateColorCodes('&', String.valueOf(getInstance().getConfig().get("Motd.SecondMotdLine")))));

}

}

/* Functions */
public static ItemStack getNamedItemWithLore(Material material, String name, List<String> lore) {
// getItemMeta() returns null for materials without meta, such as AIR, and such an item is returned
// unnamed. The meta must be written back with setItemMeta because Bukkit hands out a copy. Lore
// entries of "\n" show as blank spacer lines.
ItemStack item = new ItemStack(material);
ItemMeta itemMeta = item.getItemMeta();

if(itemMeta != null) {
itemMeta.setDisplayName(name);
itemMeta.setLore(lore);
item.setItemMeta(itemMeta);
}
return item;
}
public static ItemStack getNamedItem(Material material, String name) {
// Same as getNamedItemWithLore but with no lore, used for the filler panes and the close button.
ItemStack item = new ItemStack(material);
ItemMeta itemMeta = item.getItemMeta();

if(itemMeta != null) {
itemMeta.setDisplayName(name);
item.setItemMeta(itemMeta);
}
return item;
}
/**
 * Returns false when either side is null, even when both are. Two Numbers are compared by double
 * value, so Integer 3, Long 3 and Double 3.0 are all equal; every other pair uses equals().
 */
public static boolean checkEquals(Object o1, Object o2) {
if(o1 == null || o2 == null)
return false;
else
return (o1 instanceof Number && o2 instanceof Number) ? ((Number) o1).doubleValue() == ((Number) o2).doubleValue() : o1.equals(o2);
}
}
