package me.zalbeNia.World;

import me.zalbeNia.World.CMDS.Commands;
import me.zalbeNia.World.Listners.AntiSwear;
import me.zalbeNia.World.Listners.InventoryMove;
import me.zalbeNia.World.Listners.ItemDrop;
import me.zalbeNia.World.Listners.Join;
import me.zalbeNia.World.Listners.Leave;
import me.zalbeNia.World.Listners.MessageInChat;
import me.zalbeNia.World.Listners.MobSpawning;
import me.zalbeNia.World.Listners.PlaceBlock;
import me.zalbeNia.World.Listners.Weather;
import me.zalbeNia.World.Menus.GamemodeMenu;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in's main class, named in plugin.yml. Enabling saves the default config, hands the
 * World command to Commands and registers every listener.
 */
public class Main extends JavaPlugin {
	private static Main plugin;

	/** The enabled plug-in, whose config the commands and listeners read. */
	public static Main getPlugin() {
		return plugin;
	}

	@Override
	public void onEnable() {
		plugin = this;
		saveDefaultConfig();
		// Weather lets weather change only while this is true.
		Commands.isRaining = getConfig().getBoolean("Options.Rain");
		getCommand("World").setExecutor(new Commands());
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new MobSpawning(), this);
		pm.registerEvents(new GamemodeMenu(), this);
		pm.registerEvents(new AntiSwear(), this);
		pm.registerEvents(new InventoryMove(), this);
		pm.registerEvents(new ItemDrop(), this);
		pm.registerEvents(new Join(), this);
		pm.registerEvents(new Leave(), this);
		pm.registerEvents(new MessageInChat(), this);
		pm.registerEvents(new PlaceBlock(), this);
		pm.registerEvents(new Weather(), this);
	}
}
