// Bukkit API stand-in: an item enchanted with Protection only.
package org.bukkit.inventory;

import org.bukkit.enchantments.Enchantment;

public record ItemStack(int level) {

	public int getEnchantmentLevel(Enchantment enchantment) {
		return level;
	}
}
