// Stand-in for a Minecraft server, which can't be had here (see README.md). Like a real one it loads
// plugins/*.jar by their plugin.yml and enables them; then each line read from the console drives
// them, and everything they do is printed, colour codes removed.
package stub;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityBreedEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.event.world.PortalCreateEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

public class StubServer implements Server, PluginManager, BukkitScheduler {
private final Map<String, World> worlds = new HashMap<>();
private final List<Player> online = new ArrayList<>();
private final Map<String, String> bans = new HashMap<>();
private final List<JavaPlugin> plugins = new ArrayList<>();
private final List<Handler> handlers = new ArrayList<>();
private final List<Task> tasks = new ArrayList<>();
private long currentTick;
private final ConsoleCommandSender console = new ConsoleCommandSender() {
public void sendMessage(String message) { print("[console] " + message); }
public String getName() { return "CONSOLE"; }
};
private record Handler(Listener listener, Method method, EventPriority priority) {}
private static class Task implements BukkitTask {
private final Runnable runnable;
private final long period;
private long nextRun;
private boolean cancelled;
Task(Runnable runnable, long nextRun, long period) {
this.runnable = runnable;
this.nextRun = nextRun;
this.period = period;
}
public void cancel() { cancelled = true; }
public boolean isCancelled() { return cancelled; }
}

public static void main(String[] args) throws Exception {
StubServer server = new StubServer();
server.start();
BufferedReader reader = new BufferedReader(new InputStreamReader(System.in));
String line;
while((line = reader.readLine()) != null && !line.trim().equals("stop"))
server.console(line);
server.stop();
// bStats and the like leave threads behind; a stopped server ends them.
System.exit(0);
}
public StubServer() {
Bukkit.setServer(this);
for(String name : List.of("world", "world_nether", "world_the_end"))
worlds.put(name, new StubWorld(name));
}
// Loads and enables each plugins/*.jar, as a server does at start.
public void start() {
// Each jar is enabled as soon as it loads, in listFiles order, with no onLoad call and no depend
// ordering; Bukkit loads all plugins first, then enables them in dependency order.
File[] jars = new File("plugins").listFiles((folder, name) -> name.endsWith(".jar"));
for(File jar : jars == null ? new File[0] : jars) {
try {
URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader());
PluginDescriptionFile description;
try (InputStream stream = loader.findResource("plugin.yml").openStream()) {
description = new PluginDescriptionFile(stream);
}
JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
plugin.init(this, description);
plugins.add(plugin);
print("Enabling " + description.getName() + " v" + description.getVersion());
plugin.setEnabled(true);
}
catch (Exception e) { e.printStackTrace(); }
}
}
public void stop() {
// Plugins are disabled in load order, and their handlers and tasks stay in place, unlike Bukkit,
// which disables in reverse order and unregisters both.
for(JavaPlugin plugin : plugins)
plugin.setEnabled(false);
}
public List<JavaPlugin> getPlugins() {
return plugins;
}
public static void print(String text) {
System.out.println(text.replaceAll("\u00A7.", ""));
}
// One console line; the README lists the commands.
public void console(String line) {
String[] words = line.trim().split(" +");
try {
switch(words[0]) {
case "join" -> join(words[1]);
case "quit" -> quit(player(words[1]));
case "xp" -> player(words[1]).giveExp(Integer.parseInt(words[2]));
case "level" -> player(words[1]).setLevel(Integer.parseInt(words[2]));
case "break" -> callEvent(new BlockBreakEvent(player(words[1])));
case "kill" -> callEvent(new EntityDeathEvent(new StubEntity(words[2], player(words[1]), null)));
case "fish" -> callEvent(new PlayerFishEvent(player(words[1]), new StubEntity("Item", null, new ItemStack(Material.valueOf(words[2]))), PlayerFishEvent.State.CAUGHT_FISH));
case "craft" -> {
StubInventory table = new StubInventory(null, 10, "Crafting Table");
table.setItem(0, new ItemStack(Material.valueOf(words[2])));
callEvent(new CraftItemEvent(table.view(), 0, player(words[1])));
}
case "breed" -> callEvent(new EntityBreedEvent(new StubEntity(words[2], null, null), player(words[1])));
case "die" -> callEvent(new PlayerDeathEvent(player(words[1])));
case "portal" -> callEvent(new PortalCreateEvent(player(words[1])));
case "ping" -> {
ServerListPingEvent event = new ServerListPingEvent("A Minecraft Server");
callEvent(event);
print("MOTD: " + event.getMotd());
}
case "as" -> dispatchCommand(player(words[1]), String.join(" ", Arrays.copyOfRange(words, 2, words.length)));
case "click" -> callEvent(new InventoryClickEvent(player(words[1]).getOpenInventory(), Integer.parseInt(words[2]), player(words[1])));
case "look" -> {
Inventory top = player(words[1]).getOpenInventory().getTopInventory();
for(int i = 0; i < top.getSize(); i++) {
ItemStack item = top.getItem(i);
if(item != null) {
ItemMeta meta = item.getItemMeta();
print(i + ": " + item.getType() + (meta == null ? "" : " " + meta.getDisplayName() + " " + Objects.toString(meta.getLore(), "").replace("\n", "")));
}
}
}
case "tick" -> tick(Long.parseLong(words[1]));
default -> dispatchCommand(console, line.trim());
}
}
catch (RuntimeException e) { print("Error: " + e); }
}
// The online player of that name; "-" stands for none.
private Player player(String name) {
if(name.equals("-"))
return null;
for(Player player : online)
if(player.getName().equals(name))
return player;
throw new IllegalArgumentException(name + " is not online");
}
private void join(String name) {
if(bans.containsKey(name)) {
print(name + " is banned: " + bans.get(name));
return;
}
Player player = new StubPlayer(name);
online.add(player);
print(name + " joined");
callEvent(new PlayerJoinEvent(player));
}
private void quit(Player player) {
callEvent(new PlayerQuitEvent(player));
online.remove(player);
print(player.getName() + " left");
}
/**
 * Time passes only through this command, not twenty ticks a second as on a running server.
 */
private void tick(long ticks) {
for(long i = 0; i < ticks; i++) {
currentTick++;
for(Task task : new ArrayList<>(tasks)) {
if(!task.cancelled && task.nextRun <= currentTick) {
try {
task.runnable.run();
}
catch (RuntimeException e) { e.printStackTrace(); }
task.nextRun = currentTick + task.period;
task.cancelled |= task.period < 0;
}
}
tasks.removeIf(Task::isCancelled);
}
}
public Collection<? extends Player> getOnlinePlayers() {
return Collections.unmodifiableList(online);
}
public World getWorld(String name) {
return worlds.get(name);
}
public int broadcastMessage(String message) {
print("[broadcast] " + message);
return online.size();
}
public ConsoleCommandSender getConsoleSender() {
return console;
}
// "ban NAME REASON" records the ban and kicks the player; other commands go to the plugin that
// names them in its plugin.yml, which shows "/NAME" when it returns false.
public boolean dispatchCommand(CommandSender sender, String commandLine) {
String[] words = commandLine.split(" ");
if(words[0].equals("ban") && words.length > 1) {
bans.put(words[1], String.join(" ", Arrays.copyOfRange(words, 2, words.length)));
print(words[1] + " banned: " + bans.get(words[1]));
online.stream().filter(player -> player.getName().equals(words[1])).findFirst().ifPresent(this::quit);
return true;
}
// Only the names under commands in plugin.yml match here, not aliases, and no permission is
// checked, unlike Bukkit.
for(JavaPlugin plugin : plugins) {
if(plugin.getDescription().getCommands().containsKey(words[0])) {
try {
// Bukkit sends the plugin.yml usage text instead, with <command> replaced by the label.
if(!plugin.onCommand(sender, new Command(words[0]) {}, words[0], Arrays.copyOfRange(words, 1, words.length)))
sender.sendMessage("/" + words[0]);
}
catch (RuntimeException e) { e.printStackTrace(); }
return true;
}
}
sender.sendMessage("Unknown command: " + words[0]);
return false;
}
public PluginManager getPluginManager() {
return this;
}
/**
 * The plugin is ignored here, while Bukkit refuses a disabled one; only public methods are found,
 * while Bukkit also takes the listener class's own non-public handlers, and ignoreCancelled is not
 * honoured.
 */
public void registerEvents(Listener listener, Plugin plugin) {
for(Method method : listener.getClass().getMethods()) {
EventHandler annotation = method.getAnnotation(EventHandler.class);
if(annotation != null && method.getParameterCount() == 1) {
method.setAccessible(true);
handlers.add(new Handler(listener, method, annotation.priority()));
}
}
handlers.sort(Comparator.comparing(Handler::priority));
}
// Every handler whose parameter takes the event, in priority order.
public void callEvent(Event event) {
for(Handler handler : new ArrayList<>(handlers)) {
if(handler.method.getParameterTypes()[0].isInstance(event)) {
try {
handler.method.invoke(handler.listener, event);
}
catch (InvocationTargetException e) { e.getCause().printStackTrace(); }
catch (IllegalAccessException e) { e.printStackTrace(); }
}
}
if(event instanceof Cancellable && ((Cancellable) event).isCancelled())
print(event.getClass().getSimpleName() + " cancelled");
}
public BukkitTask runTask(Plugin plugin, Runnable runnable) {
return runTaskTimer(plugin, runnable, 0, -1);
}
// A task runs at the first tick at least delay ticks on, then every period ticks; period -1 runs once.
public BukkitTask runTaskTimer(Plugin plugin, Runnable runnable, long delay, long period) {
// The plugin argument is unused here; Bukkit rejects a task from a disabled plugin.
Task task = new Task(runnable, currentTick + delay, period);
tasks.add(task);
return task;
}
}
