/*
 * Handles the /World command for players. With no arguments it prints a help list and the world
 * seed. With one argument it runs a world, chat, health, gamemode or strike action on the sender.
 * With two it applies strike, heal or freeze to a named online player. Each branch matches its
 * argument case-insensitively and, where guarded, checks its permission in the same test,
 * returning true once its action is done. Frozen names are kept in a list on this executor
 * instance, and the GUI branch hands over to GamemodeMenu, whose click listener makes the actual
 * change.
 */
package me.zalbeNia.World.CMDS;

import java.util.ArrayList;

import me.zalbeNia.World.Main;
import me.zalbeNia.World.Menus.GamemodeMenu;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class Commands implements Listener, CommandExecutor {
	/**
	 * Names of players this executor has frozen; whether a name is present decides whether the
	 * next /World Freeze on that player freezes or unfreezes. It is keyed by name and held only in
	 * memory.
	 */
	ArrayList<String> frozenPlayers = new ArrayList<>();
	/**
	 * Whether weather may change: Main sets it from Options.Rain, and the Weather listener cancels
	 * every change, /World Rain's included, while it is false.
	 */
	public static boolean isRaining;

	/**
	 * Returns true once a branch finishes its action. A console sender, an unknown subcommand, a
	 * wrong argument count or a missing permission all reach the final false, which makes Bukkit
	 * print the command's usage. Deprecation warnings are suppressed for the older calls used
	 * below, such as getTargetBlock.
	 */
	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("World")) {
			if (sender instanceof Player) {
				final Player player = (Player) sender;
				final World world = player.getWorld();
				// The help list is shown to any player, with no permission check.
				if (args.length == 0) {
					player.sendMessage(
							ChatColor.RED + "" + ChatColor.UNDERLINE + "World Commands: " + ChatColor.GOLD + "(/w - /world - /worlds)");
					player.sendMessage(" ");
					player.sendMessage(ChatColor.RED + "World Seed: " + ChatColor.GREEN + ChatColor.UNDERLINE + world.getSeed());
					player.sendMessage(" ");
					player.sendMessage(ChatColor.GREEN + "/World Info" + " - Displays Plugin Information");
					player.sendMessage(ChatColor.GREEN + "/World Perms" + " - Displays Plugin Permissions");
					player.sendMessage(ChatColor.GREEN + "/World End" + " - Stops The Server");
					player.sendMessage(ChatColor.GREEN + "/World ClearChat" + " - Clears The Chat For The Server!");
					player.sendMessage(ChatColor.GREEN + "/World Freeze [Name]" + " - Stops The User From Moving.");
					player.sendMessage(ChatColor.GREEN + "/World Night" + " - Changes Your World To Sunny");
					player.sendMessage(ChatColor.GREEN + "/World Day" + " - Changes Your world to Day");
					player.sendMessage(ChatColor.GREEN + "/World Time" + " - Displays World Time For User");
					player.sendMessage(ChatColor.GREEN + "/World Rain" + " - Only Works If Rain Is Enabled!");
					player.sendMessage(ChatColor.GREEN + "/World Strike" + " - Stricks Your Position With Lightning!");
					player.sendMessage(ChatColor.GREEN + "/World Strike [Name]" + " - Strike A Player");
					player.sendMessage(ChatColor.GREEN + "/World Creative" + " - Puts User Into Creative!");
					player.sendMessage(ChatColor.GREEN + "/World Survival" + " - Puts User Into Survival!");
					player.sendMessage(ChatColor.GREEN + "/World Heal" + " - Heals The User!");
					player.sendMessage(ChatColor.GREEN + "/World Heal [Name]" + " - Allows User To Heal Another User!");
					player.sendMessage(ChatColor.GREEN + "Plugin Created By" + ChatColor.GOLD + " PluginAuthor!");
					return true;
				}
				if (args.length == 1) {
					// The permission is tested in the same condition as the name. Without it the
					// test fails and control falls through to the later checks instead of
					// replying.
					if (args[0].equalsIgnoreCase("Day") && player.hasPermission("world.day")) {
						world.setTime(0);
						player.sendMessage(ChatColor.RED + "World Has Been Changed To Day!");
						return true;
					}
					if (args[0].equalsIgnoreCase("End") && player.hasPermission("world.end")) {
						// The console runs the server's stop command. The configured
						// ServerStopMessage is then broadcast, with & colour codes turned into
						// colours and the player's display name appended.
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "stop");
						Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&',
								Main.getPlugin().getConfig().getString("ServerStopMessage") + player.getDisplayName()));
						return true;
					}
					if (args[0].equalsIgnoreCase("Night") && player.hasPermission("world.night")) {
						// 14000 ticks falls in the night part of the 24000-tick day, while 0 above
						// starts the day.
						world.setTime(14000);
						player.sendMessage(ChatColor.RED + "World Has Been Changed To Night!");
						return true;
					}
					// This only opens the menu; the chosen gamemode is applied by GamemodeMenu's
					// click handler.
					if (args[0].equalsIgnoreCase("GUI") && player.hasPermission("world.gui")) {
						GamemodeMenu.Menu(player);
						return true;
					}
					// Perms and Info need no permission.
					if (args[0].equalsIgnoreCase("Perms")) {
						player.sendMessage(ChatColor.RED + "/World Day" + " - world.day");
						player.sendMessage(ChatColor.RED + "/World Night" + " - world.night");
						player.sendMessage(ChatColor.RED + "/World Rain" + " - world.rain");
						player.sendMessage(ChatColor.RED + "/World Strike" + " - world.strike");
						player.sendMessage(ChatColor.RED + "/World Strike [Name]" + " - world.strike.other");
						player.sendMessage(ChatColor.RED + "/World Creative" + " - world.creative");
						player.sendMessage(ChatColor.RED + "/World Survival" + " - world.survival");
						player.sendMessage(ChatColor.RED + "/World Heal" + " - world.heal");
						player.sendMessage(ChatColor.RED + "/World Heal [Name]" + " - world.heal.other");
						return true;
					}
					if (args[0].equalsIgnoreCase("Info")) {
						player.sendMessage(ChatColor.GOLD + "" + ChatColor.UNDERLINE + "World Commands Information: ");
						player.sendMessage(" ");
						player.sendMessage(ChatColor.AQUA + "Version: " + Bukkit.getVersion());
						player.sendMessage(ChatColor.AQUA + "Suggestions Email: 'suggestions@mail.example'");
						return true;
					}
					if (args[0].equalsIgnoreCase("Rain") && player.hasPermission("world.rain")) {
						// Downfall is toggled by having the console run toggledownfall, so it
						// flips whatever weather the world currently has.
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "toggledownfall");
						player.sendMessage(ChatColor.RED + "Toggled Rain!");
						return true;
					}
					if (args[0].equalsIgnoreCase("ClearChat") && player.hasPermission("world.clearchat")) {
						// 200 blank broadcasts push earlier messages out of players' visible chat.
						// Then the configured ClearChat text, with & codes translated and the
						// sender's name appended, is sent.
						for (int i = 0; i < 200; i++)
							Bukkit.broadcastMessage("");
						Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&',
								Main.getPlugin().getConfig().getString("ClearChat") + player.getName()));
						return true;
					}
					if (args[0].equalsIgnoreCase("Freeze"))
						player.sendMessage("Incorrect Usage! Please Use /World Freeze [Name] !");
					if (args[0].equalsIgnoreCase("Heal") && player.hasPermission("world.heal")) {
						// 20 is full health for the default maximum of 20, and also the top food
						// level.
						player.setHealth(20);
						player.setFoodLevel(20);
						player.sendMessage(ChatColor.RED + "You have Been Healed!");
						return true;
					}
					if (args[0].equalsIgnoreCase("Time")) {
						player.sendMessage(
								ChatColor.RED + "World Time Is: " + ChatColor.YELLOW + ChatColor.UNDERLINE + world.getFullTime());
						return true;
					}
					if (args[0].equalsIgnoreCase("Creative") && player.hasPermission("world.creative")) {
						player.setGameMode(GameMode.CREATIVE);
						player.sendMessage(ChatColor.RED + "Gamemode Changed To " + ChatColor.GOLD + ChatColor.UNDERLINE + "Creative!");
						return true;
					}
					if (args[0].equalsIgnoreCase("Survival") && player.hasPermission("world.survival")) {
						player.setGameMode(GameMode.SURVIVAL);
						player.sendMessage(ChatColor.RED + "Gamemode Changed To " + ChatColor.GOLD + ChatColor.UNDERLINE + "Survival!");
						return true;
					}
					if (args[0].equalsIgnoreCase("Strike") && player.hasPermission("world.strike") && player.getServer().getPlayer(args[0]) == null) {
						// getTargetBlock follows the player's line of sight for up to 100 blocks,
						// treating only air as passable because the set is null. The lightning and
						// a power-2 explosion both land at that block.
						final Block targetblock = player.getTargetBlock(null, 100);
						final Location location = targetblock.getLocation();
						world.strikeLightning(location);
						world.createExplosion(location, 2.0f);
						return true;
					}
				}
				// Two-argument forms look up args[1] with Bukkit.getPlayer, which finds an online
				// player by exact or partial name.
				if (args.length == 2) {
					// The named player's own world strikes their position with lightning only,
					// with no explosion.
					if (args[0].equalsIgnoreCase("strike") && player.hasPermission("world.strike.other")) {
						final Player targetplayer = Bukkit.getPlayer(args[1]);
						if (targetplayer != null) {
							final Location location = targetplayer.getLocation();
							targetplayer.getWorld().strikeLightning(location);
							player.sendMessage(ChatColor.GRAY + "Smited Player!");
							return true;
						} else {
							player.sendMessage("Error: Player Is Offline!");
						}
					}
					if (args[0].equalsIgnoreCase("Heal") && player.hasPermission("world.heal.other")) {
						final Player target = Bukkit.getPlayer(args[1]);
						if (target != null) {
							target.setFoodLevel(20);
							target.setHealth(20);
							target.sendMessage(ChatColor.RED + "You Have Been Healed By " + player.getName());
							return true;
						} else {
							player.sendMessage("Error: Player Is Offline!");
						}
					}
					// Freeze toggles. A listed name is removed and the walk speed restored to 0.2,
					// Bukkit's default. Otherwise the speed drops to 0 and the name is added. Only
					// walking speed is changed.
					if (args[0].equalsIgnoreCase("freeze") && player.hasPermission("world.freeze")) {
						final Player target = Bukkit.getPlayer(args[1]);
						if (target == null) {
							player.sendMessage("player is offline");
							return true;
						} else {
							if (frozenPlayers.contains(target.getName())) {
								frozenPlayers.remove(target.getName());
								target.setWalkSpeed(0.2f);
								player.sendMessage(ChatColor.GREEN + "You have unfrozen " + target.getName());
								target.sendMessage(ChatColor.RED + "You have been unfrozen by " + player.getName());
								return true;
							}
							target.setWalkSpeed(0.0f);
							player.sendMessage(ChatColor.GREEN + "You have frozen " + target.getName());
							target.sendMessage(ChatColor.RED + "You have been frozen by " + player.getName());
							frozenPlayers.add(target.getName());
							return true;
						}
					}
				}
			}
		}
		return false;
	}
}
