/*
 * Blocks every weather change unless the static Commands.isRaining flag is true.
 */
package me.zalbeNia.World.Listners;

import me.zalbeNia.World.CMDS.Commands;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.weather.WeatherChangeEvent;

public class Weather implements Listener {

    @EventHandler
    public void onWeather(WeatherChangeEvent e) {
        if (Commands.isRaining) return;
        // Cancelling keeps the world's current weather unchanged.
        e.setCancelled(true);
    }
}
