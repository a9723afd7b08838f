// Stand-in for the Bukkit API, not the real one.
package org.bukkit.inventory;

import java.util.HashMap;

public interface PlayerInventory {
	/** Puts each item into the first free slot; returns, by their index, the items that did not fit. */
	HashMap<Integer, ItemStack> addItem(ItemStack... items);
}
