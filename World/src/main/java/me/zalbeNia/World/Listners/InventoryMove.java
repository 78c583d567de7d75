/*
 * Blocks inventory clicks for players without world.moveinventory while Options.MoveInventory is
 * true, and sends them MoveInventoryMessage with ampersand codes coloured.
 */
package me.zalbeNia.World.Listners;

import me.zalbeNia.World.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class InventoryMove implements Listener {
	@EventHandler
	public void OnPlayerInteractInventoryEvent(InventoryClickEvent e){
		Player p = (Player)e.getWhoClicked();
		// getBoolean without a default reads a missing Options.MoveInventory as false, so the
		// block stays off until the option is set.
		if (!p.hasPermission("world.moveinventory") && Main.getPlugin().getConfig().getBoolean("Options.MoveInventory")){
			e.setCancelled(true);
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.getPlugin().getConfig().getString("MoveInventoryMessage")));
		}
	}
}
