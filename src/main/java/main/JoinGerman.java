/*
 * Listens for joins and quits. A joining player receives each motd line from the plugin config,
 * and the broadcast join and quit messages are replaced with German text.
 */
package main;

import org.bukkit.entity.Player;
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
		Player p = event.getPlayer();
		// getStringList yields an empty list for a missing key, so nothing is sent then.
		for (String line : plugin.getConfig().getStringList("motd")) {
			p.sendMessage(line);
		}
		event.setJoinMessage(p.getName() + " hat den Server betreten");
	}
	@EventHandler
	public void onQuit(PlayerQuitEvent event)
	{
		event.setQuitMessage(event.getPlayer().getName() + " hat den Server verlassen");
	}
}
