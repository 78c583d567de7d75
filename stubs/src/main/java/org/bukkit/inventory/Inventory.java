// Stand-in for the Bukkit API, not the real one.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain class here, while Bukkit's Inventory is an interface.
 */
public class Inventory {
	private final ItemStack[] items;
	private final String title;

	public Inventory(int size, String title) {
		this.items = new ItemStack[size];
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	@Override
	public String toString() {
		List<String> slots = new ArrayList<>();
		for (int i = 0; i < items.length; i++)
			if (items[i] != null)
				slots.add(i + " " + items[i]);
		return title + " " + slots;
	}
}
