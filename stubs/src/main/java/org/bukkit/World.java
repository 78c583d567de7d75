// Stand-in for the Bukkit API, not the real one: a flat world with no ticks; each change prints.
package org.bukkit;

import java.util.Random;

public class World {
	private final Server server;
	private final long seed = new Random().nextLong();
	private long fullTime;
	private boolean storm;

	World(Server server) {
		this.server = server;
	}

	public long getSeed() {
		return seed;
	}

	/** Sets the time of day, 0 to 23999, and keeps the count of days. */
	public void setTime(long time) {
		fullTime = fullTime - fullTime % 24000 + time;
		server.print("world time: " + time);
	}

	public long getFullTime() {
		return fullTime;
	}

	public boolean hasStorm() {
		return storm;
	}

	public void setStorm(boolean storm) {
		this.storm = storm;
		server.print("weather: " + (storm ? "rain" : "clear"));
	}

	public void strikeLightning(Location location) {
		server.print("lightning at " + location);
	}

	public void createExplosion(Location location, float power) {
		server.print("explosion at " + location + " power " + power);
	}
}
