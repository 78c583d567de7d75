package me.zalbeNia.World;

import static org.junit.jupiter.api.Assertions.fail;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import org.bukkit.Server;

/** Runs console lines on the stand-in server, as its standard input would, and reads what it printed. */
final class Console {
	private Console() {
	}

	/** Starts a server in the folder, runs the lines and returns the printed lines. */
	static List<String> run(Path folder, String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Server server = new Server(folder.toFile(), new PrintStream(out, true, "UTF-8"));
		server.enable();
		for (String line : lines)
			server.console(line);
		return Arrays.asList(out.toString("UTF-8").split("\\R"));
	}

	/** Runs the lines after Alex, an op, and Bob, who is not, have joined. */
	static List<String> runWithAlexAndBob(Path folder, String... lines) throws Exception {
		List<String> all = new ArrayList<>(Arrays.asList("join Alex", "op Alex", "join Bob"));
		all.addAll(Arrays.asList(lines));
		return run(folder, all.toArray(new String[0]));
	}

	/** Writes plugins/World/config.yml before the start: the shipped one with one line changed, as an admin would. */
	static void config(Path folder, String line, String changed) throws Exception {
		try (InputStream in = Console.class.getResourceAsStream("/config.yml")) {
			String shipped = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
			Path file = folder.resolve("plugins/World/config.yml");
			Files.createDirectories(file.getParent());
			Files.write(file, shipped.replace(line, changed).getBytes(StandardCharsets.UTF_8));
		}
	}

	/** Fails unless the lines were printed in this order. */
	static void printed(List<String> out, String... lines) {
		int at = 0;
		for (String line : lines) {
			int found = out.subList(at, out.size()).indexOf(line);
			if (found < 0)
				fail("missing in order: " + line + "\nprinted:\n" + String.join("\n", out));
			at += found + 1;
		}
	}
}
