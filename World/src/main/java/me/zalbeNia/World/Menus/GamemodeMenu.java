/*
 * Builds a nine-slot gamemode chooser and handles clicks in it. Menu fills the inventory and opens
 * it for one player, and the click handler recognises the same menu by comparing its title with
 * TITLE. An emerald sits in slot 3, survival diamonds in slots 5 and 7, and panes fill the other
 * six slots.
 */
package me.zalbeNia.World.Menus;

import java.util.ArrayList;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GamemodeMenu implements Listener{
	/** The menu's title, by which a click is known to land in it. */
	private static final String TITLE = ChatColor.YELLOW + "" + ChatColor.BOLD + "Select Your Gamemode...";

	public static void Menu(Player p){
		// With a null owner the inventory has no holder, so the title is the only mark the click
		// handler can test.
		Inventory inv = Bukkit.createInventory(null, 9, TITLE);
		ItemStack menuEmeraldone = new ItemStack(Material.EMERALD);
		ItemMeta emeraldMeta = menuEmeraldone.getItemMeta();
		emeraldMeta.setDisplayName(ChatColor.AQUA + "" + ChatColor.BOLD + "Creative");
		ArrayList<String> emeraldLore = new ArrayList<String>();
		emeraldLore.add(ChatColor.GRAY + "Click To Swap To Creative!");
		emeraldMeta.setLore(emeraldLore);
		menuEmeraldone.setItemMeta(emeraldMeta);
		
		ItemStack menuDiamondone = new ItemStack(Material.DIAMOND);
		ItemMeta diamondMeta = menuDiamondone.getItemMeta();
		diamondMeta.setDisplayName(ChatColor.DARK_RED + "" + ChatColor.BOLD + "survival");
		ArrayList<String> diamondLore = new ArrayList<String>();
		diamondLore.add(ChatColor.GRAY + "Click To Swap To Survival!");
		diamondMeta.setLore(diamondLore);
		menuDiamondone.setItemMeta(diamondMeta);
		
		ItemStack menuDiamondtwo = new ItemStack(Material.DIAMOND);
		ItemMeta secondDiamondMeta = menuDiamondtwo.getItemMeta();
		secondDiamondMeta.setDisplayName(ChatColor.DARK_RED + "" + ChatColor.BOLD + "survival");
		ArrayList<String> secondDiamondLore = new ArrayList<String>();
		secondDiamondLore.add(ChatColor.GRAY + "Click To Swap To Survival!");
		secondDiamondMeta.setLore(secondDiamondLore);
		menuDiamondtwo.setItemMeta(secondDiamondMeta);
		
		// Filler pane with data value 7 and a one-character name; this one stack object is placed
		// in all six filler slots.
		ItemStack is = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7);
		ItemMeta im = is.getItemMeta();
		im.setDisplayName(ChatColor.WHITE + "*");
		is.setItemMeta(im);
		
		inv.setItem(3, menuEmeraldone);
		inv.setItem(5, menuDiamondone);
		inv.setItem(7, menuDiamondtwo);
		inv.setItem(0, is);
		inv.setItem(1, is);
		inv.setItem(2, is);
		inv.setItem(4, is);
		inv.setItem(6, is);
		inv.setItem(8, is);
		
		p.openInventory(inv);
	}
	@EventHandler
	public void OnInventoryClickEvent(InventoryClickEvent event) {
		// getInventory gives the top inventory of the open view, so every click made while this
		// menu is open, including clicks in the player's own slots, passes this test and is
		// cancelled.
		if (!event.getInventory().getTitle().equals(TITLE))
			return;
		// Nothing is taken out of the menu. The emerald gives creative, either diamond survival.
		event.setCancelled(true);
		// getCurrentItem is null when the click lands outside any slot, hence the null checks
		// before reading the type.
		ItemStack item = event.getCurrentItem();
		Player p = (Player) event.getWhoClicked();
		if (item != null && item.getType() == Material.EMERALD)
			p.setGameMode(GameMode.CREATIVE);
		if (item != null && item.getType() == Material.DIAMOND)
			p.setGameMode(GameMode.SURVIVAL);
	}
}
