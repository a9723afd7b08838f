// Stand-in for the Bukkit API, not the real one.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends CommandSender {
	boolean hasPermission(String name);

	PlayerInventory getInventory();

	/** Throws IllegalArgumentException outside 0 to the max health. */
	void setHealth(double health);

	void setFoodLevel(int value);

	boolean isOnline();
}
