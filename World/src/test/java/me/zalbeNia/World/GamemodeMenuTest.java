/*
 * Opens the gamemode menu with /w gui and clicks slots 3, 5 and 0. The menu line must hold a glass
 * pane in slot 0, an emerald named Creative in 3 and a diamond named survival in 5. Every click is
 * cancelled, and only the two item clicks change the game mode, so exactly two mode lines appear.
 */
package me.zalbeNia.World;

import static me.zalbeNia.World.Console.printed;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GamemodeMenuTest {
	@TempDir
	Path dir;

	@Test
	void guiOpensTheMenuAndClicksChangeTheGameMode() throws Exception {
		List<String> out = Console.run(dir, "join Alex", "op Alex", "chat Alex /w gui", "click Alex 3", "click Alex 5", "click Alex 0");
		assertTrue(out.stream().anyMatch(line -> line.startsWith("Alex opens Select Your Gamemode... [0 1 STAINED_GLASS_PANE:7 *")
				&& line.contains("3 1 EMERALD:0 Creative") && line.contains("5 1 DIAMOND:0 survival")));
		printed(out, "Alex game mode: CREATIVE", "cancelled: InventoryClickEvent", "Alex game mode: SURVIVAL",
				"cancelled: InventoryClickEvent", "cancelled: InventoryClickEvent");
		assertEquals(2, out.stream().filter(line -> line.startsWith("Alex game mode")).count());
	}
}
