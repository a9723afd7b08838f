/*
 * Holds the same heal logic as Functionplus, but as a separate JavaPlugin subclass, so getConfig
 * and getServer refer to this instance's own plugin state. With no argument it heals the sender;
 * with one argument it heals a named online player. The heal config integer sets both health and
 * food.
 */
package main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class HealCommand extends JavaPlugin implements CommandExecutor
{
 
public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
	if (cmd.getName().equalsIgnoreCase("heal")){
		// Read on every call, so a reloaded configuration takes effect on the next use.
		int i = this.getConfig().getInt("heal");
		if (cs instanceof Player){
			Player p = (Player) cs;
			if(args.length == 0){
				if(p.hasPermission("fc.heal")){
					p.setHealth(i);
					p.setFoodLevel(i);
					p.sendMessage(ChatColor.BLUE + "You was Healing");
					
				}
				else{
					
					p.sendMessage(ChatColor.RED + "You dont have the permission");
				}
			}
      	       
			else if(args.length == 1){
				if(p.hasPermission("fc.heal.other")){
					Player target = this.getServer().getPlayer(args[0]);
					if(target != null && target.isOnline()){
						target.setHealth(i);
						target.setFoodLevel(i);	
						target.sendMessage(ChatColor.BLUE + "you was Healing by " + ChatColor.GOLD + cs.getName());
					
					}
					else{
					
						p.sendMessage(ChatColor.RED + "The Player " + args[0] + " ist not Online");
					}
				}
				else{
					p.sendMessage(ChatColor.RED + "You dont have the permission");
				}
			}
		}
		else{
			 System.out.println("this Command is only for Players.");
		}
		// Returning true for every heal call suppresses Bukkit's usage message.
		return true;
	}
	return false;
}
private void loadConfig() {
    FileConfiguration cfg = this.getConfig();
    cfg.options().copyDefaults(true);
    this.saveConfig();
}
}
