/*
 * Declares a JavaPlugin subclass that also implements Listener but has no members.
 */
package main;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class onlinemode extends JavaPlugin implements Listener {
}
