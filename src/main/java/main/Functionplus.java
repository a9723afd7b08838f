/*
 * Main plugin class. onEnable wires the adminset executor and three listeners, seeds the config
 * with a default motd list and saves it. The plugin handles heal itself, setting the health and
 * food level of the sender, or of a named online player, to the integer stored under the heal
 * config key.
 */
package main;

import java.util.Arrays;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Functionplus extends JavaPlugin implements Listener {
/**
 * Logger named Minecraft, separate from the plugin logger that onEnable uses via getLogger.
 */
public final Logger logger = Logger.getLogger("Minecraft");
public static Functionplus plugin;


public void onEnable() {
	PluginDescriptionFile pdfFile = this.getDescription();
	this.getLogger().info("Function+ v" + pdfFile.getVersion() +  " enable!");
	// getCommand returns null when adminset is not declared in plugin.yml, so that declaration
	// must exist.
	this.getCommand("adminset").setExecutor(new Admin(this));
	PluginManager pm = getServer().getPluginManager();
	pm.registerEvents(new JoinGerman(this), this);
	pm.registerEvents(new DamageListener(), this);
	pm.registerEvents(new MoveListener(), this);
	// The default must be added before copyDefaults and saveConfig so the motd list is written
	// when the file lacks one; an existing motd entry in the file is kept.
	this.getConfig().addDefault("motd", Arrays.asList("§6The Plugin is createt by Marlow!!", "§6lol"));
	this.getConfig().options().copyDefaults(true);
	this.saveConfig();	
	this.getServer().getPluginManager().registerEvents(this, this);
}
     
public void onDisable(){
	PluginDescriptionFile pdfFile = this.getDescription();
	System.out.println("Function+ v" + pdfFile.getVersion() +  " disabled!");
}

/**
 * Bukkit sends commands that have no executor of their own, such as heal, to this method. heal
 * always returns true, so no usage text is shown, and two or more arguments do nothing.
 */
public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
	if (cmd.getName().equalsIgnoreCase("heal")){
		// A missing heal key reads as 0, and the same value sets both health and food level.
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
					// getPlayer matches online players by name and gives null when none matches.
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
			 // Non-player senders get a line on standard output instead of a chat reply.
			 System.out.println("this Command is only for Players.");
		}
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
