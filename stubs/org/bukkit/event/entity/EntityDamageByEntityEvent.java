// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

public class EntityDamageByEntityEvent {
	private Player entity;
	private double damage;
	private boolean cancelled;

	/**
	 * No damager or cause is kept, unlike Bukkit's event.
	 */
	public EntityDamageByEntityEvent(Player entity, double damage) {
		this.entity = entity;
		this.damage = damage;
	}

	public Player getEntity() {
		return entity;
	}

	public double getDamage() {
		return damage;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
