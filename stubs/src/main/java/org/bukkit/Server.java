/*
 * Stand-in for the game server, not a game: no ticks, no terrain, one flat world whose spawn is
 * 0,64,0, and a player looks at the block under their feet. It loads the plug-in that plugin.yml
 * on the classpath names, as a server would, enables it, then takes console lines from standard
 * input, one action each (README.md lists them), and prints a line for each thing that a person
 * on the server would see, colour codes left out.
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final File folder;
	private final PrintStream out;
	private final World world = new World(this);
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final Set<String> ops = new HashSet<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			print(message);
		}
	};
	private boolean running = true;

	/** A server whose plugins/ folder is in the given folder, printing to out. */
	public Server(File folder, PrintStream out) {
		this.folder = folder;
		this.out = out;
		Bukkit.server = this;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."), System.out);
		server.enable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; server.running && (line = in.readLine()) != null;) {
			try {
				server.console(line);
			} catch (RuntimeException e) {
				server.print("Error: " + e);
			}
		}
	}

	/** Reads plugin.yml, registers its commands and aliases, creates the main class and enables it. */
	public void enable() throws ReflectiveOperationException {
		Map<?, ?> description = new Yaml().load(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
		for (Map.Entry<?, ?> entry : ((Map<?, ?>) description.get("commands")).entrySet()) {
			PluginCommand command = new PluginCommand(entry.getKey().toString());
			commands.put(command.getName().toLowerCase(), command);
			Object aliases = entry.getValue() instanceof Map ? ((Map<?, ?>) entry.getValue()).get("aliases") : null;
			if (aliases instanceof List)
				for (Object alias : (List<?>) aliases)
					commands.put(alias.toString().toLowerCase(), command);
		}
		String name = description.get("name").toString();
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main").toString()).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(folder, "plugins/" + name));
		plugin.onEnable();
		print("Enabled " + name + " v" + description.get("version"));
	}

	/** Runs one console line: a player's action, or else a console command. */
	public void console(String line) {
		String[] words = line.trim().split(" +", 3);
		Player player = words.length > 1 ? getPlayer(words[1]) : null;
		if (player == null && Arrays.asList("quit", "chat", "tp", "drop", "place", "click").contains(words[0])) {
			print("No player online named " + (words.length > 1 ? words[1] : ""));
			return;
		}
		switch (words[0]) {
		case "join":
			player = new Player(this, words[1], new Location(world, 0, 64, 0));
			players.put(words[1].toLowerCase(), player);
			PlayerJoinEvent join = new PlayerJoinEvent(player, words[1] + " joined the game");
			pluginManager.callEvent(join);
			if (join.getJoinMessage() != null)
				broadcastMessage(join.getJoinMessage());
			return;
		case "quit":
			PlayerQuitEvent quit = new PlayerQuitEvent(player, player.getName() + " left the game");
			pluginManager.callEvent(quit);
			players.remove(player.getName().toLowerCase());
			if (quit.getQuitMessage() != null)
				broadcastMessage(quit.getQuitMessage());
			return;
		case "chat":
			if (words[2].startsWith("/"))
				dispatchCommand(player, words[2].substring(1));
			else if (call(new AsyncPlayerChatEvent(player, words[2])))
				broadcastMessage("<" + player.getName() + "> " + words[2]);
			return;
		case "tp":
			double[] xyz = Arrays.stream(words[2].split(" +")).mapToDouble(Double::parseDouble).toArray();
			player.teleport(new Location(world, xyz[0], xyz[1], xyz[2]));
			return;
		case "drop":
			call(new PlayerDropItemEvent(player));
			return;
		case "place":
			call(new BlockPlaceEvent(player));
			return;
		case "click":
			Inventory inventory = player.getOpenInventory();
			call(new InventoryClickEvent(player, inventory, inventory.getItem(Integer.parseInt(words[2]))));
			return;
		case "mob":
			call(new CreatureSpawnEvent());
			return;
		default:
			dispatchCommand(console, line.trim());
		}
	}

	/** Calls the event's handlers; prints and returns false when they cancelled it. */
	private boolean call(Event event) {
		pluginManager.callEvent(event);
		if (event.isCancelled())
			print("cancelled: " + event.getClass().getSimpleName());
		return !event.isCancelled();
	}

	/** Runs a plug-in command by name or alias, or one of the server's own: op, stop, toggledownfall. */
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command != null)
			return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		if (!(sender instanceof Player) || ((Player) sender).isOp()) {
			switch (words[0].toLowerCase()) {
			case "op":
				ops.add(words[1].toLowerCase());
				print("Made " + words[1] + " a server operator");
				return true;
			case "stop":
				running = false;
				print("Stopping the server");
				return true;
			case "toggledownfall":
				if (call(new WeatherChangeEvent()))
					world.setStorm(!world.hasStorm());
				return true;
			}
		}
		sender.sendMessage("Unknown command: " + commandLine);
		return false;
	}

	public boolean isOp(String name) {
		return ops.contains(name.toLowerCase());
	}

	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public String getVersion() {
		return "stand-in server 1.0";
	}

	public void broadcastMessage(String message) {
		print("broadcast: " + message);
	}

	/** Prints a line of what the server shows, without its colour codes. */
	public void print(String line) {
		out.println(line.replaceAll(ChatColor.COLOR_CHAR + ".", ""));
	}
}
