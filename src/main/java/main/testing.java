/*
 * Declares a command executor laid out like Admin, but its constructor and every method throw
 * java.lang.Error. Constructing it therefore fails before any command can reach it.
 */
package main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class testing implements CommandExecutor{
	private Functionplus plugin;
	 
	public testing(Functionplus plugin) {
			// Construction always throws, so no instance can exist.
			throw new Error("Unresolved compilation problems: \n\ttest cannot be resolved to a type\n\ttest cannot be resolved to a type\n\ttest cannot be resolved to a type\n");
	}
    
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    	    throw new Error("Unresolved compilation problem: \n");
    	}

	public void giveAdminBow(Player player) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public void giveAdminSword(Player player) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public void giveAdminArmor(Player player) {
		throw new Error("Unresolved compilation problem: \n");
	}
	}
