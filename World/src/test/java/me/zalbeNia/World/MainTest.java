/*
 * Runs a session in a temporary folder where Alex joins, is opped and sends /w and /WORLDS, then
 * checks the enable line, the config file and both help replies.
 */
package me.zalbeNia.World;

import static me.zalbeNia.World.Console.printed;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MainTest {
	@TempDir
	Path dir;

	@Test
	void enablesFromPluginYmlAndShowsTheHelpWithTheSeed() throws Exception {
		List<String> out = Console.run(dir, "join Alex", "op Alex", "chat Alex /w", "chat Alex /WORLDS");
		assertTrue(Files.exists(dir.resolve("plugins/World/config.yml")));
		printed(out, "Enabled World v1.0", "to Alex: Welcome to the server!", "to Alex: World Commands: (/w - /world - /worlds)",
				"to Alex: World Commands: (/w - /world - /worlds)");
		// The seed is random for each run and may be negative, so only its form is checked.
		assertTrue(out.stream().anyMatch(line -> line.matches("to Alex: World Seed: -?\\d+")));
	}
}
