/*
 * Declares a plugin class whose command handler and helper throw java.lang.Error on every call, so
 * any command routed here fails at once and does nothing else.
 */
package main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class FlyListener extends JavaPlugin implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Unconditional throw; the message text is the method's only content.
		throw new Error("Unresolved compilation problems: \n\tSyntax error on token \"p\", delete this token\n\tThe method getPlayer(String) is undefined for the type Object\n\tname cannot be resolved to a variable\n\tSyntax error, insert \";\" to complete BlockStatements\n\tThe left-hand side of an assignment must be a variable\n\tSyntax error on token \")\", AssignmentOperator expected after this token\n");
		}

	private Object getServerObject() {
		throw new Error("Unresolved compilation problem: \n\tThe return type is incompatible with JavaPlugin.getServer()\n");
	}
}
