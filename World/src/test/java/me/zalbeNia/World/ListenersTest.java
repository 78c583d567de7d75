/*
 * Checks each listener through the console harness, with the shipped config or with one line
 * rewritten by Console.config before the server starts. The tests count "cancelled" lines to show
 * an event was cancelled only for the player lacking a node, or never while an option is off.
 */
package me.zalbeNia.World;

import static me.zalbeNia.World.Console.printed;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Each listener, with the shipped config.yml or with one option changed; Alex is an op, Bob is not. */
class ListenersTest {
	@TempDir
	Path dir;

	/**
	 * Only exact matches count, so a cancelled event with a different name is not counted.
	 */
	private static long cancelled(List<String> out, String event) {
		return out.stream().filter(line -> line.equals("cancelled: " + event)).count();
	}

	@Test
	void mobSpawnsAreCancelled() throws Exception {
		assertEquals(1, cancelled(Console.run(dir, "mob"), "CreatureSpawnEvent"));
	}

	@Test
	void chatIsCancelledForSwearingAndForPlayersWithoutTalkInChat() throws Exception {
		// The op's clean line is broadcast, the swear gets a warning and is cancelled, and Bob's
		// line is cancelled and never broadcast.
		List<String> out = Console.runWithAlexAndBob(dir, "chat Alex hello there", "chat Alex what a BadWord", "chat Bob hello");
		printed(out, "broadcast: <Alex> hello there", "to Alex: Please do not swear!", "cancelled: AsyncPlayerChatEvent",
				"to Bob: You may not talk in chat.", "cancelled: AsyncPlayerChatEvent");
		assertFalse(out.contains("broadcast: <Bob> hello"));
	}

	@Test
	void inventoryClicksAreCancelledOnlyWhileMoveInventoryIsOn() throws Exception {
		// The shipped MoveInventory is false, so no click is cancelled. Once it is true, only
		// Bob's click is cancelled and the op's passes.
		assertEquals(0, cancelled(Console.runWithAlexAndBob(dir, "click Bob 0"), "InventoryClickEvent"));
		Console.config(dir, "MoveInventory: false", "MoveInventory: true");
		List<String> out = Console.runWithAlexAndBob(dir, "click Alex 0", "click Bob 0");
		printed(out, "to Bob: You may not move items in your inventory.", "cancelled: InventoryClickEvent");
		assertEquals(1, cancelled(out, "InventoryClickEvent"));
	}

	@Test
	void dropsAreCancelledForPlayersWithoutTheNode() throws Exception {
		// Only Bob's drop is cancelled. The op's drop prints no cancel line.
		List<String> out = Console.runWithAlexAndBob(dir, "drop Alex", "drop Bob");
		printed(out, "to Bob: You may not drop items.", "cancelled: PlayerDropItemEvent");
		assertEquals(1, cancelled(out, "PlayerDropItemEvent"));
	}

	@Test
	void placingIsCancelledOnlyWhilePlaceBlockIsOn() throws Exception {
		// Same pattern as inventory clicks: nothing is cancelled until PlaceBlock is true, then
		// only Bob's placement is.
		assertEquals(0, cancelled(Console.runWithAlexAndBob(dir, "place Bob"), "BlockPlaceEvent"));
		Console.config(dir, "PlaceBlock: false", "PlaceBlock: true");
		List<String> out = Console.runWithAlexAndBob(dir, "place Alex", "place Bob");
		printed(out, "to Bob: You may not place blocks.", "cancelled: BlockPlaceEvent");
		assertEquals(1, cancelled(out, "BlockPlaceEvent"));
	}

	@Test
	void joinGivesThePotionTheMessagesAndTheSpawn() throws Exception {
		// On join come a 100-tick speed effect, the welcome, a "spawn Alex" dispatch the server
		// does not know, then the custom broadcast. With JoinMessage off, the default broadcast
		// stays and no welcome is sent.
		printed(Console.run(dir, "join Alex"), "Alex potion effect: SPEED for 100 ticks, amplifier 0", "to Alex: Welcome to the server!",
				"Unknown command: spawn Alex", "broadcast: Alex joined the server!");
		Console.config(dir, "JoinMessage: true", "JoinMessage: false");
		List<String> out = Console.run(dir, "join Alex");
		printed(out, "broadcast: Alex joined the game");
		assertFalse(out.contains("to Alex: Welcome to the server!"));
	}

	@Test
	void quitBroadcastsTheLeaveMessage() throws Exception {
		printed(Console.runWithAlexAndBob(dir, "quit Bob"), "broadcast: Bob left the server!");
	}

	@Test
	void weatherChangesWhileRainIsOn() throws Exception {
		// With Rain on, the console toggledownfall brings rain and /w rain clears it, and no
		// weather change is cancelled.
		Console.config(dir, "Rain: false", "Rain: true");
		List<String> out = Console.runWithAlexAndBob(dir, "toggledownfall", "chat Alex /w rain");
		printed(out, "weather: rain", "weather: clear", "to Alex: Toggled Rain!");
		assertEquals(0, cancelled(out, "WeatherChangeEvent"));
	}
}
