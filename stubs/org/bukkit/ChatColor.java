// Bukkit API stand-in; colours print as nothing.
package org.bukkit;

public enum ChatColor {
	LIGHT_PURPLE, WHITE, GREEN, BOLD;

	@Override
	public String toString() {
		return "";
	}
}
