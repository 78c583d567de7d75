// Stand-in for the Bukkit API, not the real one: an online player of the stand-in Server. Each
// change to the player prints a line.
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.potion.PotionEffect;

public class Player implements CommandSender, HumanEntity {
	private final Server server;
	private final String name;
	private Location location;
	private final Inventory inventory = Bukkit.createInventory(null, 36, "Inventory");
	private Inventory openInventory;

	public Player(Server server, String name, Location location) {
		this.server = server;
		this.name = name;
		this.location = location;
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return name;
	}

	public Server getServer() {
		return server;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public Location getLocation() {
		return location;
	}

	public void teleport(Location location) {
		this.location = location;
	}

	/** The stand-in looks straight down: the target is the block under the player's feet. */
	public Block getTargetBlock(Set<Material> transparent, int maxDistance) {
		return new Block(new Location(getWorld(), location.getBlockX(), location.getBlockY() - 1, location.getBlockZ()));
	}

	public boolean isOp() {
		return server.isOp(name);
	}

	/** An op holds every node, anyone else none. */
	public boolean hasPermission(String node) {
		return isOp();
	}

	public void sendMessage(String message) {
		server.print("to " + name + ": " + message);
	}

	public void setHealth(double health) {
		server.print(name + " health: " + health);
	}

	public void setFoodLevel(int food) {
		server.print(name + " food: " + food);
	}

	public void setGameMode(GameMode mode) {
		server.print(name + " game mode: " + mode);
	}

	public void setWalkSpeed(float speed) {
		server.print(name + " walk speed: " + speed);
	}

	public void addPotionEffect(PotionEffect effect) {
		server.print(name + " potion effect: " + effect);
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		server.print(name + " opens " + inventory);
	}

	/** The inventory that a click lands in: the one opened last, else the player's own. */
	public Inventory getOpenInventory() {
		return openInventory != null ? openInventory : inventory;
	}
}
