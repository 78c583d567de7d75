/*
 * Cancels every creature spawn while the config key MobSpawning is true or absent, since the
 * default read is true.
 */
package me.zalbeNia.World.Listners;

import me.zalbeNia.World.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;

public class MobSpawning implements Listener{
	@EventHandler
	public void OnMobSpawnEvent(CreatureSpawnEvent e){
		if(Main.getPlugin().getConfig().getBoolean("MobSpawning", true)){
			e.setCancelled(true);
		}
	}
}
