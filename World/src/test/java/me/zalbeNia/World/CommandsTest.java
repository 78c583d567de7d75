/*
 * Drives the World command through the console harness. Each test starts a fresh server in a
 * temporary folder, joins an op and a second player who is not an op, sends the op's chat lines,
 * and checks the printed lines in order with printed. A check that "to Alex: /World" is absent
 * shows that a subcommand returned true, because a false return makes the server print that usage
 * line.
 */
package me.zalbeNia.World;

import static me.zalbeNia.World.Console.printed;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.file.Path;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The /world subcommands, run by a joined op, Alex, beside a second player, Bob. */
class CommandsTest {
	@TempDir
	Path dir;

	/**
	 * Each line starting with a slash becomes "chat Alex ..." and is sent as the op's command.
	 * Other lines, such as a tp, go to the console unchanged. The caller's array is rewritten in
	 * place.
	 */
	private List<String> alex(String... commands) throws Exception {
		for (int i = 0; i < commands.length; i++)
			if (commands[i].startsWith("/"))
				commands[i] = "chat Alex " + commands[i];
		return Console.runWithAlexAndBob(dir, commands);
	}

	@Test
	void infoAndPerms() throws Exception {
		// Only part of each listing is checked, in order: the version line, then the first and
		// last permission rows.
		printed(alex("/w info", "/w perms"), "to Alex: Version: stand-in server 1.0", "to Alex: /World Day - world.day",
				"to Alex: /World Heal [Name] - world.heal.other");
	}

	@Test
	void dayAndNightSetTheTimeThatTimeShows() throws Exception {
		// Each setTime shows as a "world time" line before the confirmation, and Time then reports
		// the same value back.
		List<String> out = alex("/w night", "/w time", "/w day", "/w time");
		printed(out, "world time: 14000", "to Alex: World Has Been Changed To Night!",
				"to Alex: World Time Is: 14000", "world time: 0", "to Alex: World Has Been Changed To Day!", "to Alex: World Time Is: 0");
		assertFalse(out.contains("to Alex: /World"), "a command that worked shows no usage");
	}

	@Test
	void creativeAndSurvival() throws Exception {
		List<String> out = alex("/w creative", "/w survival");
		printed(out, "Alex game mode: CREATIVE", "to Alex: Gamemode Changed To Creative!",
				"Alex game mode: SURVIVAL", "to Alex: Gamemode Changed To Survival!");
		assertFalse(out.contains("to Alex: /World"));
	}

	@Test
	void healSelfOtherAndOffline() throws Exception {
		// Healing another player sets food before health, the reverse of self-heal, and printed
		// checks that order. Nobody is not online, so getPlayer gives null and the offline error
		// follows.
		printed(alex("/w heal", "/w heal Bob", "/w heal Nobody"), "Alex health: 20.0", "Alex food: 20", "to Alex: You have Been Healed!",
				"Bob food: 20", "Bob health: 20.0", "to Bob: You Have Been Healed By Alex", "to Alex: Error: Player Is Offline!");
	}

	@Test
	void freezeToggles() throws Exception {
		// One-argument freeze prints its hint but has no return, so it ends in false and shows the
		// single usage line counted below. The second freeze of Bob finds the name listed and
		// restores 0.2, and Nobody gets "player is offline" with a true return.
		List<String> out = alex("/w freeze", "/w freeze Bob", "/w freeze Bob", "/w freeze Nobody");
		printed(out,
				"to Alex: Incorrect Usage! Please Use /World Freeze [Name] !", "Bob walk speed: 0.0", "to Alex: You have frozen Bob",
				"to Bob: You have been frozen by Alex", "Bob walk speed: 0.2", "to Alex: You have unfrozen Bob",
				"to Bob: You have been unfrozen by Alex", "to Alex: player is offline");
		assertEquals(1, Collections.frequency(out, "to Alex: /World"), "only /w freeze alone shows the usage");
	}

	@Test
	void strikeTheTargetBlockOrAPlayer() throws Exception {
		// After the tp to 5 70 -3 the target block is at 5,69,-3 and gets lightning plus a power 2
		// explosion. Striking Bob puts lightning at his position, 0,64,0, with no explosion.
		printed(alex("tp Alex 5 70 -3", "/w strike", "/w strike Bob", "/w strike Nobody"), "lightning at 5.0,69.0,-3.0",
				"explosion at 5.0,69.0,-3.0 power 2.0", "lightning at 0.0,64.0,0.0", "to Alex: Smited Player!",
				"to Alex: Error: Player Is Offline!");
	}

	@Test
	void rainIsCancelledWhileRainIsOff() throws Exception {
		// The shipped config has Rain off, so isRaining is false and the toggledownfall change is
		// cancelled, yet the command still reports Toggled Rain.
		List<String> out = alex("/w rain");
		printed(out, "cancelled: WeatherChangeEvent", "to Alex: Toggled Rain!");
		assertFalse(out.contains("to Alex: /World"));
	}

	@Test
	void clearChat() throws Exception {
		List<String> out = alex("/w clearchat");
		// The 200 lines before the closing broadcast must all be empty broadcasts and the line
		// before them must not be, so exactly 200 are sent.
		int last = out.indexOf("broadcast: The chat was cleared by Alex");
		assertEquals(Collections.nCopies(200, "broadcast: "), out.subList(last - 200, last));
		assertFalse(out.get(last - 201).equals("broadcast: "));
		assertFalse(out.contains("to Alex: /World"));
	}

	@Test
	void endStopsAndBroadcasts() throws Exception {
		printed(alex("/w end"), "Stopping the server", "broadcast: The server is stopping, by Alex");
	}

	@Test
	void aPlayerWithoutTheNodeGetsNothing() throws Exception {
		// Bob is not an op and lacks world.day and world.heal, so each command returns false: the
		// usage appears twice and neither time nor health changes.
		List<String> out = alex("chat Bob /w day", "chat Bob /w heal");
		assertFalse(out.contains("world time: 0"));
		assertFalse(out.contains("Bob health: 20.0"));
		printed(out, "to Bob: /World", "to Bob: /World");
	}
}
