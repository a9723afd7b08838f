package main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

import unnamed.test;

public class JoinGerman implements Listener {
	private test plugin;
	
	/**
	 * The constructor always throws an Error, so no instance exists to receive join or quit
	 * events.
	 */
	public JoinGerman(test plugin) {
		throw new Error("Unresolved compilation problems: \n\ttest cannot be resolved to a type\n\ttest cannot be resolved to a type\n\ttest cannot be resolved to a type\n\ttest cannot be resolved to a type\n\ttest cannot be resolved to a type\n");
	}
	@EventHandler
	public void onJoin(PlayerJoinEvent event) 
	{
		throw new Error("Unresolved compilation problems: \n\ttest cannot be resolved to a type\n\ttest cannot be resolved to a type\n");
	}
	@EventHandler
	public void onQuit(PlayerQuitEvent event)
	{
		throw new Error("Unresolved compilation problem: \n");
	}
}
