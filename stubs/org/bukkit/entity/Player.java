// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.attribute.*;
import org.bukkit.inventory.*;
import org.bukkit.potion.*;

public record Player(boolean isBlocking, double armor, int resistance, int protection) {

	public interface AttributeInstance {
		double getValue();
	}

	public interface Location {
		Vector getDirection();
	}

	public record Vector(double x, double y, double z) {
		public Vector multiply(double factor) {
			return new Vector(x * factor, y * factor, z * factor);
		}
	}

	public AttributeInstance getAttribute(Attribute attribute) {
		// Any attribute yields the armor field here.
		return () -> armor;
	}

	public List<PotionEffect> getActivePotionEffects() {
		return resistance > 0 ? List.of(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, resistance - 1)) : List.of();
	}

	public PlayerInventory getInventory() {
		ItemStack piece = new ItemStack(protection);
		return new PlayerInventory(piece, piece, piece, piece);
	}

	public Location getLocation() {
		// Players always face +z here, unlike Bukkit's real facing.
		return () -> new Vector(0, 0, 1);
	}

	public void damage(double amount) {
		System.out.println("Player took " + amount + " damage");
	}

	public void setVelocity(Vector velocity) {
		System.out.println("Player pushed " + velocity);
	}
}
