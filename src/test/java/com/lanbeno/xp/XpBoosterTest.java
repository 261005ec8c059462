/*
 * Drives the plugin end to end through the org.bukkit.Server harness: each test feeds
 * console-style lines such as "Steve kill 5" and compares what they print. The server is built on
 * the first run call, in a fresh temporary folder for each test, so config.yml or the version can
 * be prepared before that call. Most xp checks assume the default multiplier of 2, so 5 becomes
 * 10.
 */
package com.lanbeno.xp;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class XpBoosterTest
{
	/**
	 * Reward message up to the amount, as a player sees it once & codes have become section signs.
	 */
	private static final String GOT = "Steve <- §8[§aXpBooster§8] §7You got §a";
	
	@TempDir
	File root;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;
	private String version = "1.20.4-R0.1-SNAPSHOT";
	
	private String run(String... lines) throws Exception
	{
		if(server == null)
		{
			server = new Server(root, version, new PrintStream(out, true, "UTF-8"));
			server.loadPlugin(getClass().getClassLoader());
		}
		// Drops the enable output and the output of earlier lines, so only these lines' output is
		// returned.
		out.reset();
		for(String line : lines) server.execute(line);
		return out.toString("UTF-8");
	}
	
	private File file(String name) { return new File(root, "plugins/" + name); }
	private String config() throws Exception { return new String(Files.readAllBytes(file("XpBooster/config.yml").toPath()), "UTF-8"); }
	private void config(String text) throws Exception { Files.write(file("XpBooster/config.yml").toPath(), text.getBytes("UTF-8")); }
	
	@Test
	void enablingCopiesTheFilesKeepsAnExistingConfigAndStartsMetrics() throws Exception
	{
		file("XpBooster").mkdirs();
		config("xp:\n  booster-mobs: 5\n");
		// A kill multiplier of 5 times 1 xp gives 5, so the hand-written config was kept and not
		// replaced by the default.
		assertEquals("xp 5\n", run("Steve kill 1"));
		assertTrue(file("XpBooster/messages.yml").isFile() && file("bStats/config.yml").isFile());
		server.disablePlugins();
		assertNull(XpBooster.getInstance());
	}
	
	@Test
	void bxpShowsTheUsageToTheConsoleAndPlayersWithThePermission() throws Exception
	{
		String refused = "Steve <- §8[§aXpBooster§8] §cYou may not do that.\n";
		String usage = run("console /bxp");
		assertTrue(usage.startsWith("console <- §8[§aXpBooster§8] §7Usage: /bxp reload"));
		// A boost without a number, or with a non-number, prints the same usage.
		assertEquals(usage + usage, run("console /bxp boost-mobs", "console /bxp BOOST-FISH x"));
		assertEquals(refused + refused + refused, run("Steve /bxp", "Steve /bxp reload", "Steve /bxp boost-mobs 3"));
		assertTrue(run("Steve perm xpboost.command", "Steve /bxp").contains("Usage"));
		assertTrue(run("Steve perm xpboost.*", "Steve /bxp reload").contains("reloaded"));
	}
	
	@Test
	void reloadReadsTheEditedConfig() throws Exception
	{
		run();
		// The default booster-mobs is 2; after reload, a 5 xp kill gives 5 × 7 = 35.
		config(config().replace("booster-mobs: 2", "booster-mobs: 7"));
		assertTrue(run("console /bxp reload", "Steve kill 5").endsWith("reloaded.\n" + GOT + "35 §7xp from the kill.\nxp 35\n"));
	}
	
	@Test
	void eachBoostIsSavedAtOnce() throws Exception
	{
		for(String kind : new String[] { "blocks", "breed", "cook", "fish", "mobs", "throw" })
		{
			run("console /bxp boost-" + kind + " 4");
			assertTrue(config().contains("booster-" + kind + ": 4"), kind);
		}
		// The mobs multiplier is now 4, so 5 becomes 20.
		assertTrue(run("Steve kill 5").endsWith("xp 20\n"));
	}
	
	@Test
	void tabCompletionOffersWhatTheSenderMayUse() throws Exception
	{
		// Steve has no node at first; xpboost.command.boost lists the boosts but not reload.
		assertEquals("[]\n[reload]\n[boost-blocks, boost-breed, boost-cook, boost-fish, boost-mobs, boost-throw]\n[5, 50]\n",
			run("Steve tab /bxp ", "console tab /bxp r", "Steve perm xpboost.command.boost", "Steve tab /bxp b", "Steve tab /bxp boost-mobs 5"));
	}
	
	@Test
	void miningOnlyAListedBlockWithAListedToolAndNoSilkTouch() throws Exception
	{
		assertEquals(GOT + "6 §7xp from mining.\nxp 6\n", run("Steve hold DIAMOND_PICKAXE", "Steve mine DIAMOND_ORE 3"));
		// Stone, a shovel, or a silk-touch pickaxe each leave the 3 xp unboosted and send no
		// message.
		assertEquals("xp 3\nxp 3\nxp 3\n", run("Steve mine STONE 3", "Steve hold DIAMOND_SHOVEL", "Steve mine DIAMOND_ORE 3",
			"Steve hold DIAMOND_PICKAXE silk", "Steve mine DIAMOND_ORE 3"));
	}
	
	@Test
	void killingByAPlayer() throws Exception
	{
		// The console's kill has no killing player, so its 5 xp stays.
		assertEquals(GOT + "10 §7xp from the kill.\nxp 10\nxp 5\n", run("Steve kill 5", "console kill 5"));
	}
	
	@Test
	void cooking() throws Exception
	{
		assertEquals(GOT + "4 §7xp from cooking.\nxp 4\n", run("Steve cook 2"));
	}
	
	@Test
	void fishingOnlyACaughtFish() throws Exception
	{
		// Only CAUGHT_FISH is doubled; the FISHING state keeps 4.
		assertEquals(GOT + "8 §7xp from fishing.\nxp 8\nxp 4\n", run("Steve fish CAUGHT_FISH 4", "Steve fish FISHING 4"));
	}
	
	@Test
	void throwing() throws Exception
	{
		assertEquals("xp 6, effect shown\n", run("Steve throw 3"));
	}
	
	@Test
	void breeding() throws Exception
	{
		assertEquals(GOT + "14 §7xp from breeding.\nxp 14\n", run("Steve breed 7"));
	}
	
	@Test
	void below1_10BreedingIsNotBoostedAndBelow1_9MiningReadsTheItemInHand() throws Exception
	{
		List<String> logged = new ArrayList<>();
		// The filter records each message, and since add returns true the records are still
		// logged.
		Logger.getLogger("XpBooster").setFilter(record -> logged.add(record.getMessage()));
		version = "1.8.8-R0.1-SNAPSHOT";
		run();
		Logger.getLogger("XpBooster").setFilter(null);
		assertTrue(logged.get(0).startsWith("EntityBreedEvent event will not be registered"));
		// Breeding stays at 7, while mining still doubles 3 to 6 even though getItemInMainHand
		// throws below 1.9.
		assertEquals("xp 7\n" + GOT + "6 §7xp from mining.\nxp 6\n", run("Steve breed 7", "Steve hold DIAMOND_PICKAXE", "Steve mine DIAMOND_ORE 3"));
	}
}
