// Stand-in for the Bukkit API, not the real one: the static entry to the stand-in Server.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public final class Bukkit {
	static Server server;

	private Bukkit() {
	}

	public static Server getServer() {
		return server;
	}

	public static String getVersion() {
		return server.getVersion();
	}

	public static Player getPlayer(String name) {
		return server.getPlayer(name);
	}

	public static CommandSender getConsoleSender() {
		return server.getConsoleSender();
	}

	public static boolean dispatchCommand(CommandSender sender, String commandLine) {
		return server.dispatchCommand(sender, commandLine);
	}

	public static void broadcastMessage(String message) {
		server.broadcastMessage(message);
	}

	/**
	 * Ignores the owner and checks no size, while Bukkit keeps the holder and requires a multiple
	 * of 9.
	 */
	public static Inventory createInventory(Object owner, int size, String title) {
		return new Inventory(size, title);
	}
}
