// Stand-in for the Bukkit API, not the real one.
package org.bukkit.plugin;

import org.bukkit.command.CommandExecutor;

/** A plug-in answers its commands that have no executor of their own. */
public interface Plugin extends CommandExecutor {
}
