// Stand-in for the Bukkit API, not the real one: every event here carries the cancel flag that
// the stand-in Server honours.
package org.bukkit.event;

public abstract class Event {
	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
