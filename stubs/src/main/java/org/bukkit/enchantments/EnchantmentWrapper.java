// Stand-in for the Bukkit API, not the real one.
package org.bukkit.enchantments;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.inventory.ItemStack;

/** The enchantment of an id: its name, its max level and a pattern of the item types it fits. */
public class EnchantmentWrapper extends Enchantment {
	private static final String ARMOUR = ".*_(HELMET|CHESTPLATE|LEGGINGS|BOOTS)";
	private static final String SWORD = ".*_SWORD";
	private static final Map<Integer, Object[]> KNOWN = new HashMap<>();

	static {
		known(0, "protection", 4, ARMOUR);
		known(1, "fire protection", 4, ARMOUR);
		known(2, "feather falling", 4, ".*_BOOTS");
		known(3, "blast protection", 4, ARMOUR);
		known(4, "projectile protection", 4, ARMOUR);
		known(5, "respiration", 3, ".*_HELMET");
		known(6, "aqua affinity", 1, ".*_HELMET");
		known(7, "thorns", 3, ARMOUR);
		known(16, "sharpness", 5, SWORD);
		known(17, "smite", 5, SWORD);
		known(18, "bane of arthropods", 5, SWORD);
		known(19, "knockback", 2, SWORD);
		known(20, "fire aspect", 2, SWORD);
		known(21, "looting", 3, SWORD);
		known(34, "unbreaking", 3, ARMOUR + "|" + SWORD + "|BOW");
		known(48, "power", 5, "BOW");
		known(49, "punch", 2, "BOW");
		known(50, "flame", 1, "BOW");
		known(51, "infinity", 1, "BOW");
	}

	private final Object[] enchantment;

	public EnchantmentWrapper(int id) {
		enchantment = KNOWN.get(id);
	}

	private static void known(int id, String name, int maxLevel, String items) {
		KNOWN.put(id, new Object[] { name, maxLevel, items });
	}

	@Override
	public String getName() {
		// Names here are lower-case words such as sharpness; Bukkit's id-based enchantments report
		// constant names such as DAMAGE_ALL.
		return (String) enchantment[0];
	}

	@Override
	public int getMaxLevel() {
		return (Integer) enchantment[1];
	}

	@Override
	public boolean canEnchantItem(ItemStack item) {
		return item.getType().name().matches((String) enchantment[2]);
	}
}
