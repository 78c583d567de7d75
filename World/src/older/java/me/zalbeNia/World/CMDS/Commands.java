/*
 * Handles the World command for players. With no arguments it prints a menu and the world seed.
 * One argument runs a subcommand on the sender or their world, and two arguments aim strike, heal
 * or freeze at a named online player. Subcommands other than Perms, Info, Time and the
 * one-argument Freeze check a world.* permission first. Branches that finish return true, and
 * everything else, including console senders, reaches the final return false.
 */
package me.zalbeNia.World.CMDS;

import java.util.ArrayList;

import me.zalbeNia.World.Main;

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

public class Commands implements Listener , CommandExecutor {
	/**
	 * Names of players currently frozen by /World freeze. Whether a name is present decides if the
	 * next freeze on that name freezes or unfreezes. The list is held only in this object's
	 * memory.
	 */
	ArrayList<String> frozenPlayers = new ArrayList<String>();
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
	// getName is the registered command name, so any alias of the command arrives here under that
	// name.
	if(cmd.getName().equalsIgnoreCase("World")){
		if(sender instanceof Player){
			Player player = (Player)sender;
			World world = player.getWorld();
		if(args.length == 0){
			//COMMAND MENU PAGE
			player.sendMessage(ChatColor.RED + "" + ChatColor.UNDERLINE + "World Commands: " + ChatColor.GOLD + "(/w - /world - /worlds)");
			player.sendMessage(" ");
			player.sendMessage(ChatColor.RED + "World Seed: " + ChatColor.GREEN + ChatColor.UNDERLINE + world.getSeed());
			player.sendMessage(" ");
			player.sendMessage(ChatColor.GREEN + "/World Info - Displays Plugin Information");
			player.sendMessage(ChatColor.GREEN + "/World Perms - Displays Plugin Permissions");
			player.sendMessage(ChatColor.GREEN + "/World End - Stops The Server");
			player.sendMessage(ChatColor.GREEN + "/World ClearChat - Clears The Chat For The Server!");
			player.sendMessage(ChatColor.GREEN + "/World Freeze [Name] - Stops The User From Moving.");
			player.sendMessage(ChatColor.GREEN + "/World Night - Changes Your World To Sunny");
			player.sendMessage(ChatColor.GREEN + "/World Day - Changes Your world to Day");
			player.sendMessage(ChatColor.GREEN + "/World Time - Displays World Time For User");
			player.sendMessage(ChatColor.GREEN + "/World Rain - Only Works If Rain Is Enabled!");
			player.sendMessage(ChatColor.GREEN + "/World Strike - Stricks Your Position With Lightning!");
			player.sendMessage(ChatColor.GREEN + "/World Strike [Name] - Strike A Player");
			player.sendMessage(ChatColor.GREEN + "/World Creative - Puts User Into Creative!");
			player.sendMessage(ChatColor.GREEN + "/World Survival - Puts User Into Survival!");
			player.sendMessage(ChatColor.GREEN + "/World Heal - Heals The User!");
			player.sendMessage(ChatColor.GREEN + "/World Heal [Name] - Allows User To Heal Another User!");
			player.sendMessage(ChatColor.GREEN + "Plugin Created By" + ChatColor.GOLD + " ExampleAuthor!");
			return true;
		}
		// Every one-argument branch compares ignoring case. A branch whose permission check fails
		// does not return, so control falls through the remaining checks to return false.
		if(args.length == 1){
			if(args[0].equalsIgnoreCase("Day")){
				if (player.hasPermission("world.day")){
				// Time 0 begins the 24000-tick day.
				world.setTime(0);
				player.sendMessage(ChatColor.RED + "World Has Been Changed To Day!");
				return true;
				}
			}
			if(args[0].equalsIgnoreCase("End")){
				if (player.hasPermission("world.end")){
					// Ampersand codes in the configured ServerStopMessage become colour codes.
					Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "stop");
					// The display name is appended straight after the configured text with no
					// separator, so a ServerStopMessage of "&cStopped by " for Steve yields
					// "Stopped by Steve" in red.
					Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', Main.getPlugin().getConfig().getString("ServerStopMessage") + player.getDisplayName()));
					return true;
				}
			}
			if(args[0].equalsIgnoreCase("Night")){
				if (player.hasPermission("world.night")){
				// 14000 lies past sunset in the 24000-tick cycle, so the world turns dark.
				world.setTime(14000);
				player.sendMessage(ChatColor.RED + "World Has Been Changed To Night!");
				return true;
				}
			}
			// Lists permission nodes only and needs no permission itself.
			if(args[0].equalsIgnoreCase("Perms")){
				player.sendMessage(ChatColor.RED + "/World Day - world.day");
				player.sendMessage(ChatColor.RED + "/World Night - world.night");
				player.sendMessage(ChatColor.RED + "/World Rain - world.rain");
				player.sendMessage(ChatColor.RED + "/World Strike - world.strike");
				player.sendMessage(ChatColor.RED + "/World Strike [Name] - world.strike.other");
				player.sendMessage(ChatColor.RED + "/World Creative - world.creative");
				player.sendMessage(ChatColor.RED + "/World Survival - world.survival");
				player.sendMessage(ChatColor.RED + "/World Heal - world.heal");
				player.sendMessage(ChatColor.RED + "/World Heal [Name] - world.heal.other");
				return true;
			}
			if(args[0].equalsIgnoreCase("Info")){
				player.sendMessage(ChatColor.GOLD + "" + ChatColor.UNDERLINE + "World Commands Information: ");
				player.sendMessage(" ");
				player.sendMessage(ChatColor.AQUA + "Version: " + Bukkit.getVersion());
				player.sendMessage(ChatColor.AQUA + "Suggestions Email: 'suggestions@mail.example'");
				return true;
			}	
			if(args[0].equalsIgnoreCase("Rain")){
				if(player.hasPermission("world.rain")){
					// Runs toggledownfall from the console, so the player needs only world.rain
					// and not the permission for the vanilla command.
					Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "toggledownfall");
					player.sendMessage(ChatColor.RED + "Toggled Rain!");
					return true;
				}
			}
			if(args[0].equalsIgnoreCase("ClearChat")){
				if(player.hasPermission("world.clearchat")){
					// Two hundred empty broadcasts push older lines out of every player's visible
					// chat. The ClearChat text, with the clearer's name appended, is shown after
					// them.
					for (int i=0; i < 200; i++)
						Bukkit.broadcastMessage("");
					Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', Main.getPlugin().getConfig().getString("ClearChat") + player.getName()));
					return true;
				}
			}
			if(args[0].equalsIgnoreCase("Freeze")){
				// There is no return here: after the usage line, control reaches return false, so
				// Bukkit also prints the command's usage.
				player.sendMessage("Incorrect Usage! Please Use /World Freeze [Name] !");
				
			}
			if(args[0].equalsIgnoreCase("Heal")){
				if(player.hasPermission("world.heal")){
					
					// 20 health is ten full hearts, and a food level of 20 is a full food bar.
					player.setHealth(20);
					player.setFoodLevel(20);
					player.sendMessage(ChatColor.RED + "You have Been Healed!");
					return true;
				}
			}
			if(args[0].equalsIgnoreCase("Time")){
					// getFullTime counts all ticks since the world began and is not wrapped to one
					// day like getTime, so it keeps growing past 24000.
					player.sendMessage(ChatColor.RED + "World Time Is: " + ChatColor.YELLOW + ChatColor.UNDERLINE + world.getFullTime());
					return true;
			}
			if(args[0].equalsIgnoreCase("Creative")){
				if(player.hasPermission("world.creative")){
					player.setGameMode(GameMode.CREATIVE);
					player.sendMessage(ChatColor.RED + "Gamemode Changed To " + ChatColor.GOLD + ChatColor.UNDERLINE + "Creative!" );
					return true;
				}
			}
			if(args[0].equalsIgnoreCase("Survival")){
				if(player.hasPermission("world.survival")){
					player.setGameMode(GameMode.SURVIVAL);
					player.sendMessage(ChatColor.RED + "Gamemode Changed To " + ChatColor.GOLD + ChatColor.UNDERLINE + "Survival!" );
					return true;
				}
			}
			if(args[0].equalsIgnoreCase("Strike")){
				if(player.hasPermission("world.strike")){
					if (player.getServer().getPlayer(args[0]) == null){
						// With a null transparent set, only air is seen through. The block looked
						// at within 100 blocks gets lightning, then a power-2 explosion at the
						// same spot.
						Block targetblock = player.getTargetBlock(null, 100);
						Location location = targetblock.getLocation();
						world.strikeLightning(location);
						world.createExplosion(location, 2);
						return true;
					}	
				}
			}
			}
		
			// Reached for any player whose arguments did not return above. Strike, heal and freeze
			// here take a player name in args[1].
			if(args.length == 2){
				if(args[0].equalsIgnoreCase("strike")){
					if(player.hasPermission("world.strike.other")){
						if(Bukkit.getPlayer(args[1]) != null){
							// Lightning lands on the named player.
							Player targetplayer = Bukkit.getPlayer(args[1]);
							Location location = targetplayer.getLocation();
							// Uses the target's own world, so it still hits a target in a
							// different world from the sender. Unlike the one-argument strike, no
							// explosion follows.
							targetplayer.getWorld().strikeLightning(location);
							player.sendMessage(ChatColor.GRAY + "Smited Player!");
							return true;
						}
						// Falls through without returning, so the command also ends in return
						// false.
						player.sendMessage("Error: Player Is Offline!");
					}
				}
				if(args[0].equalsIgnoreCase("Heal")){
					if(player.hasPermission("world.heal.other")){
						Player target = Bukkit.getPlayer(args[1]);
						if(target != null){
							target.setFoodLevel(20);
							target.setHealth(20);
							// Only the target is told; the sender gets no confirmation on success.
							target.sendMessage(ChatColor.RED + "You Have Been Healed By " + player.getName());
							return true;
						}
						
						player.sendMessage("Error: Player Is Offline!");

}
				}
				if(args[0].equalsIgnoreCase("freeze")){
					if(player.hasPermission("world.freeze")){
						Player target = Bukkit.getPlayer(args[1]);
						
						// Returning true means only this message shows, not Bukkit's usage text.
						if(target == null){
							player.sendMessage("player is offline");
							return true;
						}
						
						// Toggle: a listed name is unfrozen and removed, and an unlisted one is
						// frozen and added.
						if(frozenPlayers.contains(target.getName())){
							frozenPlayers.remove(target.getName());
							// 0.2 is the default walk speed, and a speed of 0 stops walking.
							target.setWalkSpeed(0.2f);
							player.sendMessage(ChatColor.GREEN +"You have unfrozen " + target.getName());
							target.sendMessage(ChatColor.RED +"You have been unfrozen by " + player.getName());
							return true;
						}else{
							target.setWalkSpeed(0);
							player.sendMessage(ChatColor.GREEN +"You have frozen " + target.getName());
							target.sendMessage(ChatColor.RED +"You have been frozen by " + player.getName());
							frozenPlayers.add(target.getName());
							return true;
						}
					}	
				}
		}
		}
				
}	
		// Every path without an explicit return true ends here: no permission, an unknown
		// subcommand or an offline name. Bukkit then shows the command's usage text.
		return false;
}
			
	}
