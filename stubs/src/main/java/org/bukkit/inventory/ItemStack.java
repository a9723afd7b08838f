// Stand-in for the Bukkit API, not the real one.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;

public class ItemStack {
	private final Material type;
	private final int amount;
	private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	/** Throws IllegalArgumentException for a level outside 1 to the max, or an enchantment this item cannot take. */
	public void addEnchantment(Enchantment enchantment, int level) {
		if (level < 1 || level > enchantment.getMaxLevel() || !enchantment.canEnchantItem(this)) {
			throw new IllegalArgumentException("Cannot add " + enchantment.getName() + " " + level + " to " + type);
		}
		enchantments.put(enchantment, level);
	}

	public Material getType() {
		return type;
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder(type + " x" + amount);
		for (Map.Entry<Enchantment, Integer> entry : enchantments.entrySet()) {
			text.append(", ").append(entry.getKey().getName()).append(' ').append(entry.getValue());
		}
		return text.toString();
	}
}
