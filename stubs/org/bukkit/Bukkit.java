// Bukkit API and server stand-in; main is the start.
package org.bukkit;

import java.lang.reflect.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.*;
import org.bukkit.plugin.java.*;
import org.yaml.snakeyaml.*;

public class Bukkit {
	private static final Bukkit server = new Bukkit();
	private final List<Listener> listeners = new ArrayList<>();

	public static CommandSender getConsoleSender() {
		return new CommandSender(true, null);
	}

	public static Bukkit getServer() {
		return server;
	}

	public Bukkit getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		server.listeners.clear();
		Map<String, String> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
		plugin.onEnable();
		Scanner console = new Scanner(System.in);
		while (console.hasNextLine()) {
			String[] words = console.nextLine().trim().split(" +");
			Command command = plugin.getCommand(words[0]);
			if (words[0].equals("hit")) {
				double[] n = Arrays.stream(words, 1, 5).mapToDouble(Double::parseDouble).toArray();
				Player player = new Player(true, n[1], (int) n[2], (int) n[3]);
				EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(player, n[0]);
				for (Listener listener : server.listeners) {
					// Every @EventHandler method of each listener gets the event whatever its
					// parameter type, unlike Bukkit, which dispatches by the declared event type.
					for (Method method : listener.getClass().getMethods()) {
						if (method.isAnnotationPresent(EventHandler.class)) {
							method.invoke(listener, event);
						}
					}
				}
				if (!event.isCancelled()) {
					player.damage(event.getDamage());
				}
			} else if (command != null) {
				command.execute(getConsoleSender(), words[0], Arrays.copyOfRange(words, 1, words.length));
			}
		}
		plugin.onDisable();
	}
}
