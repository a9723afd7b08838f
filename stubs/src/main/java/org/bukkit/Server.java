// Stand-in for the Bukkit API, not the real one.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public interface Server {
	PluginManager getPluginManager();

	/** The online player of that name, ignoring case, or null. */
	Player getPlayer(String name);
}
