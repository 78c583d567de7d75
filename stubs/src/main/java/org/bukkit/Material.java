// Stand-in for the Bukkit API, not the real one: the materials that the plug-in names.
package org.bukkit;

public enum Material {
	DIAMOND, EMERALD, STAINED_GLASS_PANE
}
