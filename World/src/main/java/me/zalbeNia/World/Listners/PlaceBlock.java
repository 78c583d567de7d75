/*
 * Cancels block placement for players lacking world.placeblock while Options.PlaceBlock is true,
 * and tells them with PlaceBlockMessage.
 */
package me.zalbeNia.World.Listners;

import me.zalbeNia.World.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class PlaceBlock implements Listener {
	@EventHandler
	public void OnBlockPlaceEvent(BlockPlaceEvent e){
		Player p = e.getPlayer();
		// A missing Options.PlaceBlock reads as false, so placement is allowed until the option is
		// turned on.
		if(!p.hasPermission("world.placeblock") && Main.getPlugin().getConfig().getBoolean("Options.PlaceBlock")){
			e.setCancelled(true);
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.getPlugin().getConfig().getString("PlaceBlockMessage")));
		}
	}
}
