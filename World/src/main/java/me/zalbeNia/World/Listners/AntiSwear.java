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
	    String[] words;
	    // Splits on single spaces only, so punctuation stuck to a word stops it from matching a
	    // list entry.
	    int wordCount = (words = e.getMessage().split(" ")).length;
	    for (int i = 0; i < wordCount; i++) {
	      String word = words[i];
	      // Each word is lowercased before matching, so list entries only match if they are
	      // lowercase.
	      if (Main.getPlugin().getConfig().getStringList("DisabledWords").contains(word.toLowerCase())){
	           e.setCancelled(true);
	           p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.getPlugin().getConfig().getString("DisabledMessage")));
	      }
	    }
	  }
}
