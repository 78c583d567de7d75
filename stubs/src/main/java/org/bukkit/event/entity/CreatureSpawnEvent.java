// Stand-in for the Bukkit API, not the real one.
package org.bukkit.event.entity;

import org.bukkit.event.Event;

public class CreatureSpawnEvent extends Event {
}
