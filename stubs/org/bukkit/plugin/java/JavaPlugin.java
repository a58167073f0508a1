// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;
import org.yaml.snakeyaml.*;

public abstract class JavaPlugin {
	private final Map<String, Object> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
	private final Map<String, Command> commands = new HashMap<>();
	private FileConfiguration config;

	{
		// Config is read when the plugin is constructed, where Bukkit reads it lazily on the first
		// getConfig call.
		reloadConfig();
	}

	public abstract void onEnable();

	public abstract void onDisable();

	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);

	public File getDataFolder() {
		// The folder is fixed and relative to the working directory, whatever the plugin's name.
		return new File("plugins/BetterShield");
	}

	private Path file() {
		return getDataFolder().toPath().resolve("config.yml");
	}

	public Bukkit getServer() {
		return Bukkit.getServer();
	}

	public Command getCommand(String name) {
		return ((Map<?, ?>) description.get("commands")).containsKey(name) ? commands.computeIfAbsent(name, n -> new Command()) : null;
	}

	public FileConfiguration getConfig() {
		return config;
	}

	public void reloadConfig() {
		config = new FileConfiguration();
		config.putAll(new Yaml().load(JavaPlugin.class.getResourceAsStream("/config.yml")));
		try {
			if (Files.exists(file())) {
				config.putAll(new Yaml().load(Files.readString(file())));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void saveConfig() {
		getDataFolder().mkdirs();
		try {
			Files.writeString(file(), new Yaml().dumpAsMap(config));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
