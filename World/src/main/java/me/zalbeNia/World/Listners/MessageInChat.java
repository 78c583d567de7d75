/*
 * Mutes chat for players without world.TalkInChat: their message is cancelled and the
 * MessageInChat config text is sent back to them.
 */
package me.zalbeNia.World.Listners;

import me.zalbeNia.World.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class MessageInChat implements Listener {
	@EventHandler
	public void MessageInChatEvent(AsyncPlayerChatEvent e){
		Player p = e.getPlayer();
		// Setting Options.MessageInChat to false turns the mute off for everyone; an unset option
		// counts as on.
		if(!Main.getPlugin().getConfig().getBoolean("Options.MessageInChat", true)){
			return;
		}
		if(!p.hasPermission("world.TalkInChat")){
			e.setCancelled(true);
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.getPlugin().getConfig().getString("MessageInChat")));	
		}
	}
}
