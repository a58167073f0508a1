/*
 * Tests drive the BetterShield plugin through the Bukkit stubs, calling its methods directly or
 * piping console lines into Bukkit.main, which enables it, runs each line as a command or
 * simulated hit, and disables it. Each test starts without a saved config and checks captured
 * output or the config file.
 */
package me.ralnetia.bettershield;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.junit.*;

public class BetterShieldTest {
	private final Path file = Path.of("plugins/BetterShield/config.yml");
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	@Before
	public void setUp() throws IOException {
		// Removing the saved file makes each new plugin start from the bundled defaults, because
		// JavaPlugin loads its config as it is constructed.
		Files.deleteIfExists(file);
		Files.createDirectories(file.getParent());
		System.setOut(new PrintStream(out));
	}

	private String run(String lines) throws Exception {
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		Bukkit.main(null);
		return out.toString();
	}

	@Test
	public void startWritesDefaultsAndTellsConsole() throws IOException {
		new BetterShield().onEnable();
		assertTrue(out.toString().contains("Changes are enabled") && Files.readString(file).contains("damagePercentage: 25"));
	}

	@Test
	public void blockedHitIsReducedAndPushesBack() throws Exception {
		assertTrue(run("hit 8 10 1 1").matches("(?s).*took 0.9139.*z=-0.5]\\s*"));
	}

	@Test
	public void toggleLeavesHitsWhole() throws Exception {
		assertTrue(run("bs\nbs toggle\nhit 8 10 1 1").matches("(?s).*Plugin is disabled.*took 8.0 .*"));
	}

	@Test
	public void stopSavesEnabled() throws Exception {
		run("bs toggle");
		// A fresh instance sees only what was written to the config file during the run.
		assertFalse(new BetterShield().isPluginEnabled());
	}

	@Test
	public void onlyPermittedSendersToggleOrReload() throws IOException {
		BetterShield plugin = new BetterShield();
		plugin.onCommand(new CommandSender(false, "other"), null, "bs", new String[] {"toggle"});
		Files.writeString(file, "enabled: false\nknockback: 2");
		plugin.onCommand(new CommandSender(false, "bettershield.commands"), null, "bs", new String[] {"reload"});
		assertEquals(2, plugin.getConfig().getDouble("knockback"), 0);
		assertTrue(plugin.isPluginEnabled());
	}

	@Test
	public void damageStagesAreCapped() {
		assertEquals(0.24, new BSListener(null).calculateDamageApplied(10, 100, 2, 30), 1e-9);
	}
}
