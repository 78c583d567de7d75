/*
 * Stops item drops for players lacking world.dropitems and replies with the configured
 * DropItemMessage.
 */
package me.zalbeNia.World.Listners;

import me.zalbeNia.World.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;

public class ItemDrop implements Listener {
	@EventHandler
	public void OnPlayerDrop(PlayerDropItemEvent e){
		Player p = e.getPlayer();
		// Unlike the inventory and block-place checks, a missing Options.DropItems counts as true,
		// so drops are blocked by default.
		if(!p.hasPermission("world.dropitems") && Main.getPlugin().getConfig().getBoolean("Options.DropItems", true)){
			e.setCancelled(true);
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.getPlugin().getConfig().getString("DropItemMessage")));
		}
	}
}
