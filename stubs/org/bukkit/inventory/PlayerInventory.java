// Bukkit API stand-in.
package org.bukkit.inventory;

/**
 * Armour slots are fixed at construction here, unlike Bukkit's live, settable inventory.
 */
public record PlayerInventory(ItemStack getHelmet, ItemStack getChestplate, ItemStack getLeggings, ItemStack getBoots) {
}
