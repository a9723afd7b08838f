// Stand-in for the Bukkit API, not the real one.
package org.bukkit;

public enum Material {
	BOW, DIAMOND_SWORD, DIAMOND_HELMET, DIAMOND_CHESTPLATE, DIAMOND_LEGGINGS, DIAMOND_BOOTS
}
