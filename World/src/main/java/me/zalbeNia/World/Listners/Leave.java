/*
 * Replaces the server's quit broadcast with GlobalLeaveMessage, with %name% swapped for the
 * leaving player's name and ampersand codes coloured, while Options.LeaveMessage is true or unset.
 */
package me.zalbeNia.World.Listners;

import me.zalbeNia.World.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class Leave implements Listener {
	@EventHandler
	public void onPlayerLeaveEvent(PlayerQuitEvent e){
		Player p = e.getPlayer();
		if(Main.getPlugin().getConfig().getBoolean("Options.LeaveMessage", true)){
			e.setQuitMessage(ChatColor.translateAlternateColorCodes('&', Main.getPlugin().getConfig().getString("GlobalLeaveMessage").replaceAll("%name%", p.getName())));
		}
	}
}
