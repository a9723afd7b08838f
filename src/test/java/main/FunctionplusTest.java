/*
 * Runs the plug-in end to end and compares the text it prints to System.out. Each test starts the
 * plug-in from plugin.yml through ConsoleServer in its own temporary plugins folder, then feeds it
 * console lines. start may write a config.yml first and must run before run, which passes lines to
 * ConsoleServer.handle and returns only the output they caused. start swaps System.out for a
 * buffer, and restore puts the real stream back after every test.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.ConsoleServer;

/**
 * Starts the plug-in from plugin.yml through the stand-in server, types console lines and reads
 * what comes back.
 */
public class FunctionplusTest {
	/**
	 * A fresh folder per test, so a config.yml written or saved in one test never reaches another.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	/**
	 * The real System.out, kept so restore can put it back after start has redirected it.
	 */
	private final PrintStream console = System.out;
	private ConsoleServer server;

	/**
	 * ConsoleServer names the data folder after plugin.yml's name, so this path is read only while
	 * that name is Functionplus; the file is written before load so getConfig finds it as set
	 * values over the defaults.
	 */
	private File start(String config) throws Exception {
		File file = new File(folder.getRoot(), "Functionplus/config.yml");
		if (config != null) {
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), config.getBytes(StandardCharsets.UTF_8));
		}
		// Redirected before load so that anything onEnable prints is captured as well.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new ConsoleServer(folder.getRoot());
		server.load(getClass().getClassLoader());
		return file;
	}

	/**
	 * Exceptions thrown while handling a line come back as printed stack traces in the returned
	 * text, because handle catches them.
	 */
	private String run(String... lines) throws Exception {
		out.reset();
		for (String line : lines) {
			server.handle(line);
		}
		return out.toString("UTF-8");
	}

	@After
	public void restore() {
		System.setOut(console);
	}

	@Test
	public void startWritesConfigAndStopSaysDisabled() throws Exception {
		String config = new String(Files.readAllBytes(start(null).toPath()), StandardCharsets.UTF_8);
		assertTrue(config, config.contains("heal: 20") && config.contains("motd:"));
		out.reset();
		server.stop();
		assertEquals("Function+ v1.0 disabled!\n", out.toString("UTF-8"));
	}

	@Test
	public void joinSendsMotdAndGermanMessages() throws Exception {
		start(null);
		assertEquals("[alice] §6The Plugin is createt by Marlow!!\n[alice] §6lol\nalice hat den Server betreten\n", run("join alice"));
		assertEquals("alice hat den Server verlassen\n", run("quit alice"));
	}

	@Test
	public void adminsetGivesEnchantedItems() throws Exception {
		start(null);
		// The permission check is a plain set lookup on the console player, so fc.adminset.*
		// counts only as that exact node.
		run("join alice fc.adminset.*");
		assertEquals("[alice] all\n[alice] §6You get a full Adminset\n", run("alice /adminset all"));
		String items = run("show alice");
		assertTrue(items, items.contains("DIAMOND_SWORD x1, sharpness 5, smite 5, bane of arthropods 5, knockback 2, fire aspect 2, looting 3, unbreaking 3"));
		assertTrue(items, items.contains("BOW x1, power 5, punch 2, flame 1, infinity 1, unbreaking 3"));
		assertTrue(items, items.contains("DIAMOND_HELMET x1, protection 4, fire protection 4, blast protection 4, projectile protection 4, respiration 3, aqua affinity 1"));
		assertTrue(items, items.contains("DIAMOND_BOOTS x1, protection 4, fire protection 4, feather falling 4"));
		run("join bob fc.adminset.b fc.adminset.s fc.adminset.am");
		assertEquals("[bob] s\n[bob] §6You get a Admin Sword!\n[bob] b\n[bob] §6You get a Admin Bow!\n[bob] am\n[bob] §6You get a Admin Armor!\n",
				run("bob /adminset s", "bob /adminset b", "bob /adminset am"));
		// Three separate commands give exactly the text of one full set, so a full set holds the
		// same items in the same order as s, b and am together.
		assertEquals(items.replace("alice", "bob"), run("show bob"));
	}

	@Test
	public void adminsetDenialsAndBadInput() throws Exception {
		start(null);
		String usage = "/adminset <all/b/s/am>\n";
		run("join alice fc.adminset.b fc.adminset.s fc.adminset.am");
		// All three single nodes still do not allow the full set, which needs its own node.
		assertEquals("[alice] all\n[alice] You dont have the Permission!\n", run("alice /adminset all"));
		run("join bob");
		for (String item : new String[] { "b", "s", "am" }) {
			// Each denial is followed by the usage line, which PluginCommand sends when the
			// executor returns false.
			assertEquals("[bob] " + item + "\n[bob] You dont have the Permission!\n[bob] " + usage, run("bob /adminset " + item));
		}
		assertEquals("[bob] Usage: /adminset <all/b/s/am>\n[bob] " + usage, run("bob /adminset"));
		assertEquals("[bob] Too many arguments! Usage: /adminset <all/b/s/am>\n[bob] " + usage, run("bob /adminset b s"));
		assertEquals("[bob] x\n[bob] Wrong argument x\n[bob] " + usage, run("bob /adminset x"));
		assertEquals("You must be a player!\n" + usage, run("/adminset all"));
		// Nothing from the refused commands reached the inventory: show prints no item lines.
		assertEquals("alice: health 20.0, food 20\n", run("show alice"));
	}

	@Test
	public void fullInventoryKeepsTheEarlierItems() throws Exception {
		start(null);
		run("join alice fc.adminset.* fc.adminset.s");
		for (int i = 0; i < 5; i++) {
			run("alice /adminset all");
		}
		// If a full set is six items with sword and bow before helmet and chestplate, five sets
		// and three swords fill 33 of the 36 slots, so the last set's sword, bow and helmet take
		// the remaining three and its chestplate is left out.
		run("alice /adminset s", "alice /adminset s", "alice /adminset s");
		String items = run("alice /adminset all", "show alice");
		assertEquals(items, 6, items.split("DIAMOND_HELMET").length - 1);
		assertEquals(items, 5, items.split("DIAMOND_CHESTPLATE").length - 1);
	}

	@Test
	public void healSetsHealthAndFoodFromConfig() throws Exception {
		start("heal: 5\n");
		run("join alice fc.heal fc.heal.other", "join bob");
		assertEquals("[alice] §9You was Healing\n", run("alice /heal"));
		assertEquals("[bob] §9you was Healing by §6alice\n", run("alice /heal bob"));
		// Both health and food take the configured 5, not the default 20.
		assertEquals("alice: health 5.0, food 5\nbob: health 5.0, food 5\n", run("show alice", "show bob"));
	}

	@Test
	public void healDenialsOfflineTargetAndConsole() throws Exception {
		// 30 is above the maximum of 20 that the console player accepts in setHealth.
		start("heal: 30\n");
		run("join alice fc.heal.other", "join bob fc.heal");
		assertEquals("[alice] §cThe Player carol ist not Online\n", run("alice /heal carol"));
		assertEquals("[alice] §cYou dont have the permission\n", run("alice /heal"));
		assertEquals("[bob] §cYou dont have the permission\n", run("bob /heal alice"));
		// The two commands together print just this one line, so one of them gives no reply at
		// all.
		assertEquals("this Command is only for Players.\n", run("/heal", "alice /heal bob a"));
		assertTrue(run("bob /heal").startsWith("java.lang.IllegalArgumentException"));
		// Food is still 20 as well, so the failed setHealth stopped the command before any food
		// change.
		assertEquals("bob: health 20.0, food 20\n", run("show bob"));
	}
}
