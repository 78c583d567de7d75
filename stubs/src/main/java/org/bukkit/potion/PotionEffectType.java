// Stand-in for the Bukkit API, not the real one: the effect types found by name.
package org.bukkit.potion;

import java.util.Arrays;
import java.util.List;

public final class PotionEffectType {
	private static final List<String> NAMES = Arrays.asList(("SPEED SLOW FAST_DIGGING SLOW_DIGGING INCREASE_DAMAGE HEAL HARM JUMP"
			+ " CONFUSION REGENERATION DAMAGE_RESISTANCE FIRE_RESISTANCE WATER_BREATHING INVISIBILITY BLINDNESS NIGHT_VISION"
			+ " HUNGER WEAKNESS POISON WITHER HEALTH_BOOST ABSORPTION SATURATION").split(" "));
	private final String name;

	private PotionEffectType(String name) {
		this.name = name;
	}

	/** The type of that name, in any case, or null where none has it. */
	public static PotionEffectType getByName(String name) {
		return NAMES.contains(name.toUpperCase()) ? new PotionEffectType(name.toUpperCase()) : null;
	}

	@Override
	public String toString() {
		return name;
	}
}
