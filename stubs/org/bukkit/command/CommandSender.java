// Bukkit API stand-in.
package org.bukkit.command;

public record CommandSender(boolean isOp, String permission) {

	public boolean hasPermission(String name) {
		// A sender holds exactly one permission here, unlike Bukkit, which resolves permissions
		// from attachments and defaults.
		return name.equals(permission);
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}
}
