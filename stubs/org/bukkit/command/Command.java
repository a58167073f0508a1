// Bukkit API stand-in.
package org.bukkit.command;

import org.bukkit.plugin.java.JavaPlugin;

public class Command {
	private JavaPlugin executor;

	public void setExecutor(JavaPlugin executor) {
		this.executor = executor;
	}

	public boolean execute(CommandSender sender, String label, String[] args) {
		// Unlike Bukkit's plugin commands, no permission test or usage message happens here, and
		// an unset executor throws.
		return executor.onCommand(sender, this, label, args);
	}
}
