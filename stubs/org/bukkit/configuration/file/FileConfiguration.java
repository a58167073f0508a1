// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;

public class FileConfiguration extends LinkedHashMap<String, Object> {

	public boolean getBoolean(String path) {
		// A missing key throws here, where Bukkit returns false, and 0 for getDouble.
		return (boolean) get(path);
	}

	public double getDouble(String path) {
		return ((Number) get(path)).doubleValue();
	}

	public void set(String path, Object value) {
		put(path, value);
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copy) {
	}
}
