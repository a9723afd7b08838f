package main;

import org.bukkit.event.Listener;

/**
 * Registered by Functionplus in onEnable. It handles no event.
 */
public class DamageListener implements Listener {
}
