package main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class JoinGerman implements Listener {
	private Functionplus plugin;
	
	public JoinGerman(Functionplus plugin) {
		this.plugin = plugin;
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
