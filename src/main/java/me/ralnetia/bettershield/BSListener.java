/*
 * Turns a hit on a blocking player into reduced damage plus a backward push. The original hit is
 * cancelled, a configured percentage of its damage is cut by armor, Resistance and Protection
 * levels, and the result is applied directly. Config values are read fresh on each hit.
 */
package me.ralnetia.bettershield;

import org.bukkit.attribute.Attribute;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class BSListener implements Listener {

	private BetterShield plugin;

	public BSListener(BetterShield plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void onHit(EntityDamageByEntityEvent e) {
		if(plugin.isPluginEnabled() && e.getEntity() instanceof Player) {
			Player player = (Player)e.getEntity();
			if(player.isBlocking()) {
				FileConfiguration config = plugin.getConfig();
				// Cancelling first makes the original hit do nothing, so only the reduced damage
				// applied below reaches the player.
				e.setCancelled(true);
				damagePlayer(player,calcPercentage(e.getDamage(),config.getDouble("damagePercentage")));
				// Negating the look direction points away from where the player faces, and the
				// knockback setting scales its length.
				player.setVelocity(
						player.getLocation().getDirection().multiply(-1).multiply(config.getDouble("knockback")));
			}
		}
	}

	public double calcPercentage(double totalNumber, double percentage) {
		// For example, 10 damage at 50 percent gives 5.0.
		return (totalNumber * percentage / 100);

	}

	@SuppressWarnings("deprecation")
	public void damagePlayer(Player p, double damage) {
		double points = p.getAttribute(Attribute.GENERIC_ARMOR).getValue();
		int amplifier = 0;
		for(PotionEffect pot : p.getActivePotionEffects()) {
			if(pot.getType().equals(PotionEffectType.DAMAGE_RESISTANCE)) {
				amplifier = pot.getAmplifier() + 1;
			}
		}
		int epf = getEPF(p.getInventory());

		p.damage(calculateDamageApplied(damage,points,amplifier,epf));
	}
	public double calculateDamageApplied(double damage,double points, int resistance, int epf) {
		// Reduces the damage by armor, then resistance, then enchantment protection.
		double withArmorAndToughness = damage * (1 - (Math.min(20, Math.max(points / 5, points - damage / (0.5 + 0.5)))) / 25);
		// Each Resistance level removes 20%, so level 5 leaves zero damage.
		double withResistance = withArmorAndToughness * (1 - (resistance * 0.2));
		// Capping EPF at 20 limits the cut to 80%, and 25.0 keeps the division in floating point.
		double withEnchants = withResistance * (1 - (Math.min(20,epf) / 25.0));

		return withEnchants;
	}
	public static int getEPF(PlayerInventory inv) {
		// EPF here is the sum of Protection levels on the four armor slots, with empty slots
		// counting as zero.
		int epf = 0;
		ItemStack Helm = inv.getHelmet();
		ItemStack Chest = inv.getChestplate();
		ItemStack Legs = inv.getLeggings();
		ItemStack Boot = inv.getBoots();
		epf += Helm != null ? Helm.getEnchantmentLevel(Enchantment.PROTECTION_ENVIRONMENTAL) : 0;
		epf += Chest != null ? Chest.getEnchantmentLevel(Enchantment.PROTECTION_ENVIRONMENTAL) : 0;
		epf += Legs != null ? Legs.getEnchantmentLevel(Enchantment.PROTECTION_ENVIRONMENTAL) : 0;
		epf += Boot != null ? Boot.getEnchantmentLevel(Enchantment.PROTECTION_ENVIRONMENTAL) : 0;
		return epf;
	}
}
