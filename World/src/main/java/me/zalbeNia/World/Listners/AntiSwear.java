/*
 * Cancels any chat message that contains a word from the DisabledWords config list, and tells the
 * sender why with the DisabledMessage text, ampersand codes turned into colours.
 */
package me.zalbeNia.World.Listners;

import me.zalbeNia.World.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class AntiSwear implements Listener {
	@EventHandler
	  public void onPlayerChat(AsyncPlayerChatEvent e) {
	    Player p = e.getPlayer();
	    // Splitting on single spaces keeps punctuation on each word, so "word!" does not match a
	    // listed "word". Each word is lowercased first, so list entries must be lowercase to
	    // match.
	    for (String word : e.getMessage().split(" ")) {
	      if (Main.getPlugin().getConfig().getStringList("DisabledWords").contains(word.toLowerCase())){
	           e.setCancelled(true);
	           p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.getPlugin().getConfig().getString("DisabledMessage")));
	      }
	    }
	  }
}
