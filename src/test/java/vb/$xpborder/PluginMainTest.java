/*
 * Runs each plugin feature end to end through a StubServer. Before every test, the plugins folder
 * is emptied and the jar is copied in. System.out and System.err then go to one buffer, and a
 * server starts. Tests send console lines through run and check the printed text, the saved YAML
 * files or the running plugin's config. run clears the buffer first, so each call sees only what
 * its own lines print. Settings are changed live through config(), while saved() reads config.yml
 * from disk.
 */
package vb.$xpborder;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.stream.Stream;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import stub.StubServer;

// Each job of the plugin, driven through the stand-in server's console as it loads target/XPBorder.jar
// in the working directory target/server.
class PluginMainTest {
private final ByteArrayOutputStream output = new ByteArrayOutputStream();
/**
 * The original streams are kept so stop can restore them after each test.
 */
private final PrintStream out = System.out, err = System.err;
private StubServer server;

// A fresh server folder holding only the plugin jar, and a server started in it.
@BeforeEach
void start() throws IOException {
// A leftover folder would make the copy below fail, because Files.copy without REPLACE_EXISTING
// throws when the target already exists.
if(Files.exists(Path.of("plugins")))
try (Stream<Path> files = Files.walk(Path.of("plugins"))) {
// In reverse order a child path sorts before its parent, so each folder is already empty when it
// is deleted.
files.sorted(Comparator.reverseOrder()).forEach(file -> file.toFile().delete());
}
Files.createDirectories(Path.of("plugins"));
Files.copy(Path.of("../XPBorder.jar"), Path.of("plugins/XPBorder.jar"));
// The stream encodes in UTF-8 so the umlauts in the German texts decode unchanged through
// toString(UTF_8).
PrintStream capture = new PrintStream(output, true, UTF_8);
System.setOut(capture);
System.setErr(capture);
// The server starts only after the streams are redirected, so its startup output lands in the
// buffer, which startCopiesTheConfigAndStartsBStats reads without run.
server = new StubServer();
server.start();
}
@AfterEach
void stop() {
server.stop();
System.setOut(out);
System.setErr(err);
}
// What the console lines make the server print.
private String run(String... lines) {
// Reset drops startup output and earlier runs, so the returned text belongs to these lines alone.
output.reset();
for(String line : lines)
server.console(line);
return output.toString(UTF_8);
}
private FileConfiguration config() {
// Index 0 is XPBorder, the only jar that start copies in.
return server.getPlugins().get(0).getConfig();
}
private static List<Object> saved(String quest, String... keys) {
// The file is reread on every call, so the result shows what the plugin last wrote, not unsaved
// changes made through config(). For example, saved("KillMobs", "QuestLvl") reads
// Quests.KillMobs.QuestLvl.
YamlConfiguration config = YamlConfiguration.loadConfiguration(new File("plugins/XPBorder/config.yml"));
return Stream.of(keys).map(key -> config.get("Quests." + quest + "." + key)).toList();
}

@Test
void startCopiesTheConfigAndStartsBStats() {
assertTrue(Files.exists(Path.of("plugins/XPBorder/config.yml")));
assertTrue(Files.exists(Path.of("plugins/bStats/config.yml")));
// The whole output is the failure message, so a failing run shows the exception text.
assertFalse(output.toString(UTF_8).contains("Exception"), output.toString(UTF_8));
}

@Test
void xpborderShowsTheVersion() {
String text = run("join Alice", "as Alice xpborder", "xpborder");
assertTrue(text.contains("[to Alice] ====== XPBorder ======"));
assertTrue(text.contains("[console] ====== XPBorder ======\n\nVersion: 1.0.0\n"));
}

@Test
void questsOpensTheMenuFilledFromTheConfig() {
// The two breaks come before opening the menu, so the Baue Blöcke ab book in slot 30 reads
// Fortschritt: 2/10.
String text = run("join Alice", "break Alice", "break Alice", "as Alice quests", "look Alice");
assertTrue(text.contains("Alice opens Quest Menü (54 slots)"));
for(String slot : List.of("0: BLACK_STAINED_GLASS_PANE", "9: FLINT_AND_STEEL Questbeschreibung", "11: NETHERITE_SWORD Töte Mobs", "15: WHEAT Züchte Tiere", "17: FLINT_AND_STEEL Questbeschreibung", "27: WRITTEN_BOOK Quest Informationen", "30: WRITTEN_BOOK Baue Blöcke ab [, Quest Lvl: 1, Fortschritt: 2/10, ]", "33: WRITTEN_BOOK Züchte Tiere [, Quest Lvl: 1, Fortschritt: 0/10, ]", "35: WRITTEN_BOOK Quest Informationen", "36: EXPERIENCE_BOTTLE Belohnung", "38: EXPERIENCE_BOTTLE Töte Mobs [, Belohnung: 100XP, ]", "49: BARRIER Menü Schließen", "53: BLACK_STAINED_GLASS_PANE"))
assertTrue(text.contains("\n" + slot), slot);
}

@Test
void questsFromTheConsolePrintsTheErrorAndStillReturnsTrue() {
String text = run("quests");
// The console is not a player, so the command's cast to Player fails.
assertTrue(text.contains("ClassCastException"));
// No usage echo is printed, which shows the command still reported success after the exception.
assertFalse(text.contains("[console] /quests"));
}

@Test
void menuClicksAreCancelledAndSlot49Closes() {
// The output ends at the cancellation, so clicking slot 13 triggers nothing else.
assertTrue(run("join Alice", "as Alice quests", "click Alice 13").endsWith("Alice opens Quest Menü (54 slots)\nInventoryClickEvent cancelled\n"));
// The fishing rod is still in slot 13, so the cancelled click took nothing out.
assertTrue(run("look Alice").contains("13: FISHING_ROD"));
assertTrue(run("click Alice 49").startsWith("Alice closes Quest Menü (54 slots)\n"));
}

@Test
void theFirstPlayerOnlineSetsUpTheWorlds() {
String text = run("join Alice");
for(String line : List.of("world game rule sendCommandFeedback = false", "world game rule playersSleepingPercentage = 25", "world game rule randomTickSpeed = 10", "world_nether game rule randomTickSpeed = 10", "world_the_end game rule randomTickSpeed = 10", "world border centre world 0.5, 0.0, 0.5", "world_nether border centre world_nether 0.5, 0.0, 0.5", "world_the_end border centre world_the_end 0.5, 0.0, 0.5", "world border size 1.0", "world_nether border size 1.0", "world_the_end border size 1.0", "[broadcast] [XPBorder] Die Border wurde aktualisiert!"))
assertTrue(text.contains(line + "\n"), line);
// A second join prints no game rule, border or broadcast lines, so the setup runs only for the
// first player.
text = run("join Bob");
assertFalse(text.contains("game rule") || text.contains("border") || text.contains("aktualisiert"), text);
}

@Test
void joinGreetsThePlayer() {
String text = run("join Alice");
assertTrue(text.contains("Alice teleported to world 0.0, -61.0, 0.0"));
assertTrue(text.contains("Alice title: ====== XPBorder ====== / Border Lvl: 1\n"));
assertTrue(text.contains("Alice tab footer: \nBorder Lvl: 0/1\n\nVersion: 1.0.0\n"));
// The list name is printed last, with zero play time.
assertTrue(text.endsWith("Alice list name: Alice [0h:0m]\n"));
}

@Test
void playTimeCountsMinutesIntoHoursUntilTheQuit() {
// The first minute is counted after a single tick.
assertTrue(run("join Alice", "tick 1").endsWith("Alice list name: Alice [0h:1m]\n"));
// 69600 ticks at 1200 ticks per minute give 58 more minutes: 1 + 58 = 59.
assertTrue(run("tick 69600").endsWith("Alice list name: Alice [0h:59m]\n"));
// The 60th minute rolls over to 1h:0m.
assertEquals("Alice list name: Alice [1h:0m]\n", run("tick 1200"));
// After the quit, two more minutes (2400 ticks) print nothing for Alice.
assertEquals("Alice left\n", run("quit Alice", "tick 2400"));
}

@Test
void playerDataIsWrittenAtQuitAndStopAndReadBackAtJoin() throws IOException {
// 7 experience points give Alice one level. Her quit writes her file, while Bob's is written only
// at stop.
run("join Alice", "join Bob", "xp Alice 7", "quit Alice");
assertTrue(Files.readString(dataFile("Alice")).contains("LevelsUp: 1"));
server.stop();
assertTrue(Files.readString(dataFile("Bob")).contains("LevelsUp: 0"));
server = new StubServer();
server.start();
String text = run("join Alice");
// Alice's data file is read back, so she is no longer new and is not teleported.
assertFalse(text.contains("teleported"));
// The 1 is Alice's saved LevelsUp; the 2 is the saved border level.
assertTrue(text.contains("Alice tab footer: \nBorder Lvl: 1/2\n"));
}
/**
 * Offline-mode UUIDs are the name-based UUID of "OfflinePlayer:" plus the name, so the file name
 * is known without asking the server.
 */
private static Path dataFile(String name) {
return Path.of("plugins/XPBorder/Player Data/" + UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(UTF_8)) + ".yml");
}

@Test
void levelGainsGrowTheBorderAndDropsChangeNothing() {
run("join Alice", "join Bob");
// The change is made live and is not saved, so only the plugin's own save puts it on disk.
config().set("Border.BlocksPerLvlUp", 2);
String text = run("xp Alice 16");
assertTrue(text.contains("Alice level 0 -> 2"));
for(String world : List.of("world", "world_nether", "world_the_end"))
assertTrue(text.contains(world + " border size 5.0 over 5 s"), world);
assertTrue(text.contains("[broadcast] [XPBorder] Alice hat das Border Lvl um 4 erhöht."));
assertTrue(text.contains("Alice tab footer: \nBorder Lvl: 4/5\n"));
assertTrue(text.contains("Bob tab footer: \nBorder Lvl: 0/5\n"));
assertEquals(5, YamlConfiguration.loadConfiguration(new File("plugins/XPBorder/config.yml")).get("Border.BorderLvl"));
// Losing a level prints only the level change: no border, broadcast or footer line.
assertEquals("Alice level 2 -> 1\n", run("level Alice 1"));
}

@ParameterizedTest
@CsvSource({
"kill Alice ZOMBIE, KillMobs, KilledMobs, RequiredMobs, Töte Mobs",
"break Alice, BreakBlocks, BrokenBlocks, RequiredBlocks, Baue Blöcke ab",
"fish Alice COD, CatchFish, CaughtFish, RequiredFish, Fange Fische",
"craft Alice WHEAT, CraftItems, CraftedItems, RequiredItems, Crafte Items",
"breed Alice COW, BreedAnimals, BreededAnimals, RequiredAnimals, Züchte Tiere"})
void aQuestCompletesAtItsRequiredCount(String action, String quest, String counter, String required, String title) {
run("join Alice");
String text = run(Collections.nCopies(10, action).toArray(String[]::new));
assertTrue(text.contains("Alice gets 100 XP"));
assertTrue(text.contains("[broadcast] [XPBorder] Das Quest Level 1 der Quest " + title + " wurde abgeschlossen. Jeder Spieler der Online ist hat 100XP bekommen\n"));
// At 10 of 10, the quest moves to level 2. The counter restarts at 0, the requirement doubles from
// 10 to 20, and the reward grows by half, from 100 to 150.
assertEquals(List.of(2, 0, 20, 150), saved(quest, "QuestLvl", counter, required, "Reward"));
run(action);
server.stop();
// The extra action counts 1 toward level 2, and stopping the server writes that count to
// config.yml.
assertEquals(List.of(1), saved(quest, counter));
}

@Test
void aQuestCarriesTheSurplusAndPaysEveryOnePlayer() {
run("join Alice", "join Bob");
// With 12 kills already counted against the 10 required, one more kill makes 13. The surplus of 3
// is carried into level 2.
config().set("Quests.KillMobs.KilledMobs", 12);
config().set("Quests.KillMobs.Reward", 225);
String text = run("kill Alice ZOMBIE");
assertTrue(text.contains("Alice gets 225 XP") && text.contains("Bob gets 225 XP"));
// 225 grown by half is 337.5, saved as 338.
assertEquals(List.of(2, 3, 20, 338), saved("KillMobs", "QuestLvl", "KilledMobs", "RequiredMobs", "Reward"));
text = run(Collections.nCopies(17, "kill Bob ZOMBIE").toArray(String[]::new));
assertTrue(text.contains("Das Quest Level 2 der Quest Töte Mobs wurde abgeschlossen. Jeder Spieler der Online ist hat 338XP bekommen"));
// 3 + 17 = 20 meets level 2's requirement. 338 × 1.5 = 507, and the requirement doubles to 40.
assertEquals(List.of(3, 0, 40, 507), saved("KillMobs", "QuestLvl", "KilledMobs", "RequiredMobs", "Reward"));
}

@Test
void otherCatchesKillsWithoutAPlayerAndCancelledBreaksDoNotCount() {
run("join Alice");
server.registerEvents(new Listener() {
// LOWEST handlers run ahead of higher priorities, so the break is already cancelled when the
// plugin's handler sees it.
@EventHandler(priority = EventPriority.LOWEST)
public void cancel(BlockBreakEvent event) { event.setCancelled(true); }
}, server.getPlugins().get(0));
// Wheat is not a fish, and a kill with no player has no killer.
run("fish Alice WHEAT", "kill - ZOMBIE", "break Alice");
// The values are read through Number, so any numeric type the config holds compares as an int.
assertEquals(List.of(0, 0, 0), Stream.of("CatchFish.CaughtFish", "KillMobs.KilledMobs", "BreakBlocks.BrokenBlocks").map(key -> ((Number) config().get("Quests." + key)).intValue()).toList());
}

@Test
void deathBansOnlyWhenEnabledAndAtItsBorderLevel() {
run("join Alice", "join Bob");
config().set("GameMechanics.BanAtDeath.BorderLevel", 2);
// The border is still at level 1, below the configured 2, so no ban happens.
assertEquals("", run("die Alice"));
config().set("GameMechanics.BanAtDeath.BorderLevel", 1);
config().set("GameMechanics.BanAtDeath.Enabled", false);
assertEquals("", run("die Alice"));
config().set("GameMechanics.BanAtDeath.Enabled", true);
// Bob is banned and kicked, and the server announces the death; Bob's later join is refused with
// the same reason.
assertEquals("Bob banned: Du bist GESTORBEN!\nBob left\n[broadcast] [XPBorder] Bob ist gestorben und somit aus dem Projekt ausgeschieden!\nBob is banned: Du bist GESTORBEN!\n", run("die Bob", "join Bob"));
}

@Test
void netherPortalsStayLockedBelowTheirBorderLevel() {
run("join Alice");
config().set("Border.BorderLvl", 99);
// A portal made by a player sends that player a warning, and the event is cancelled.
assertEquals("[to Alice] [XPBorder] Der Nether wird erst ab Border Lvl 100 freigeschaltet!\nPortalCreateEvent cancelled\n", run("portal Alice"));
// With no player involved, the portal is only cancelled.
assertEquals("PortalCreateEvent cancelled\n", run("portal -"));
config().set("Border.BorderLvl", 100);
assertEquals("", run("portal Alice"));
}

@Test
void pingShowsTheConfiguredMotdWhenEnabled() {
assertEquals("MOTD: XPBorder\nThe border grows with your levels\n", run("ping"));
config().set("Motd.Enabled", false);
// With the setting off, the server's default MOTD shows.
assertEquals("MOTD: A Minecraft Server\n", run("ping"));
}
}
