/*
 * On join, gives the player a configured potion effect, replaces the broadcast join message,
 * greets the player privately, and then runs the spawn command for them from the console. Each
 * step has its own Options flag, and an unset flag counts as on.
 */
package me.zalbeNia.World.Listners;

import me.zalbeNia.World.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Join implements Listener {
	@EventHandler
	public void onJoinEvent(PlayerJoinEvent e){
		Player p = e.getPlayer();
		if(Main.getPlugin().getConfig().getBoolean("Options.PotionOnJoin", true)){
			// Duration 100 is in ticks, which is five seconds at 20 ticks a second. Amplifier 0 is
			// level one. The effect type is looked up by the name stored in Potion.
			p.addPotionEffect(new PotionEffect(PotionEffectType.getByName(Main.getPlugin().getConfig().getString("Potion")), 100, 0));
		}
		if(Main.getPlugin().getConfig().getBoolean("Options.JoinMessage", true)){
			e.setJoinMessage(ChatColor.translateAlternateColorCodes('&', 
				Main.getPlugin().getConfig().getString("GlobalJoinMessage").replaceAll("%name%", p.getName())));
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.getPlugin().getConfig().getString("UserJoinMessage")));
		}
		if(Main.getPlugin().getConfig().getBoolean("Options.SpawnOnJoin", true)){
			// The command is sent as the console, so the joining player needs no permission for
			// spawn.
			Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "spawn " + p.getName());
		}
	}
}
