// Stand-in for the Bukkit API, not the real one.
package org.bukkit.configuration.file;

public class FileConfigurationOptions {
	boolean copyDefaults;

	/** With true, saving also writes the defaults whose keys are not set. */
	public FileConfigurationOptions copyDefaults(boolean value) {
		copyDefaults = value;
		return this;
	}
}
