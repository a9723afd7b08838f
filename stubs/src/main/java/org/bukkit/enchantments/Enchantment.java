// Stand-in for the Bukkit API, not the real one.
package org.bukkit.enchantments;

import org.bukkit.inventory.ItemStack;

public abstract class Enchantment {
	public abstract String getName();

	public abstract int getMaxLevel();

	public abstract boolean canEnchantItem(ItemStack item);
}
