/*
 * Handles the adminset command for players by handing out enchanted gear picked by one argument:
 * all, b, s or am. Each option has its own permission node. onCommand checks the sender type, the
 * argument count and the permission, then calls one or more give methods. Each give method builds
 * fresh ItemStacks, attaches enchantments created from numeric EnchantmentWrapper ids and adds the
 * items to the player's inventory.
 */
package main;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentWrapper;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Admin implements CommandExecutor {
	/**
	 * Owning plugin, set once in the constructor.
	 */
	private Functionplus plugin;
	 
	public Admin(Functionplus plugin) {
			this.plugin = plugin;
			
	}
    
    /**
     * Only the command named adminset is handled, and the name is compared case-insensitively. The
     * method returns true when gear is given, or when all is refused for lack of permission. Every
     * other failure returns false, and Bukkit then sends the command's usage text from plugin.yml.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    	if (cmd.getName().equalsIgnoreCase("adminset")) {
    	
    	    
    	    // Console and other non-player senders are rejected because the gear goes into a
    	    // player inventory.
    	    if (sender instanceof Player) {
    	    	Player player = (Player) sender;
    	    	
    	    	int len = args.length;
    	    	if (len == 1) 
    	    	{
    	    		// Echoes the raw argument back to the sender before it is matched.
    	    		sender.sendMessage(args[0]);
    	    		// Arguments match case-insensitively, so ALL or B work too.
    	    		if (args[0].equalsIgnoreCase("all"))
    	    		{
    	    			// all is gated only by the fc.adminset.* node, not by the three
    	    			// single-item nodes.
    	    			if (player.hasPermission("fc.adminset.*"))
    	    			{
    	    				// Gives sword, bow and four armor pieces, six stacks in total.
    	    				giveAdminSword(player);
        	    			giveAdminBow(player);
        	    			giveAdminArmor(player);    				
        	    			sender.sendMessage("§6You get a full Adminset");
        	    			return true;
    	    			}
    	    			sender.sendMessage("You dont have the Permission!");
    	    			return true;
    	    		}
    	    		else if (args[0].equalsIgnoreCase("b"))
    	    		{
    	    			if (player.hasPermission("fc.adminset.b")){
    	    				giveAdminBow(player); 	    				
        	    			sender.sendMessage("§6You get a Admin Bow!");
        	    			return true;
    	    			}    	    			
    	    			else
    	    				sender.sendMessage("You dont have the Permission!");
							// Reached only when the permission is missing, since the granting
							// branch has already returned; the else covers just the message line.
							return false;
    	    		}
    	    		else if (args[0].equalsIgnoreCase("s"))
    	    		{
    	    			if (player.hasPermission("fc.adminset.s")){
    	    				giveAdminSword(player);
        	    			sender.sendMessage("§6You get a Admin Sword!");
        	    			return true;	
    	    			}
    	    			else
    	    				sender.sendMessage("You dont have the Permission!");
							// As with the bow, reached only when fc.adminset.s is missing.
							return false;
    	    			
    	    			
    	    		}
    	    		else if (args[0].equalsIgnoreCase("am"))
    	    		{
    	    			if (player.hasPermission("fc.adminset.am"))
    	    			{
    	    				giveAdminArmor(player);
    	    				sender.sendMessage("§6You get a Admin Armor!");
    	    				return true;
    	    			}
    	    			sender.sendMessage("You dont have the Permission!");
    	    			return false;
    	    			
    	    		}
    	    		else
    	    		{
    	    			// Any other single argument, for example x, ends here.
    	    			sender.sendMessage("Wrong argument " + args[0]);
    	    			return false;
    	    		}

    	    	}
    	    	else if (len == 0)
    	    	{
    	    		// No argument at all.
    	    		sender.sendMessage("Usage: /adminset <all/b/s/am>");
    	    		return false;
    	    	}
    	    	else
    	    	{
    	    		// Two or more arguments are refused rather than reading only the first.
    	    		sender.sendMessage("Too many arguments! Usage: /adminset <all/b/s/am>");
    	    		return false;
    	    	}
    	    	
    	     } 
    	    else
    	    {
    		sender.sendMessage("You must be a player!");
    		return false;
    	    }
    }
		return false;
		} 
	/**
	 * Builds one bow with five enchantments and adds it to the inventory; each wrapper is looked
	 * up by numeric id and known here only by its local variable name.
	 */
	public void giveAdminBow(Player player){
			
		ItemStack bow = new ItemStack(Material.BOW,1);
		Enchantment power;
		power = new EnchantmentWrapper(48);
		Enchantment punch;
		punch = new EnchantmentWrapper(49);
		Enchantment flame;
		flame = new EnchantmentWrapper(50);
		Enchantment infinity;
		infinity = new EnchantmentWrapper(51);
		Enchantment unbreaking;
		unbreaking = new EnchantmentWrapper(34);
		// addEnchantment checks each level against the enchantment's allowed range and the item
		// type, so any level changed here must stay within that range.
		bow.addEnchantment(power, 5);
		bow.addEnchantment(punch, 2);
		bow.addEnchantment(flame, 1);
		bow.addEnchantment(infinity, 1);
		bow.addEnchantment(unbreaking, 3);
		PlayerInventory inv = player.getInventory();
		// If the inventory has no room, addItem returns the leftover stack and the bow is not
		// given; the return value is not checked.
		inv.addItem(bow);
			
	}
	/**
	 * Same pattern as giveAdminBow, with seven enchantments on one diamond sword.
	 */
	public void giveAdminSword(Player player){
		
		ItemStack sword = new ItemStack(Material.DIAMOND_SWORD,1);
		Enchantment sharpness;
		sharpness = new EnchantmentWrapper(16);
		Enchantment smite;
		smite = new EnchantmentWrapper(17);
		Enchantment baneOfArthropods;
		baneOfArthropods = new EnchantmentWrapper(18);
		Enchantment knockback;
		knockback = new EnchantmentWrapper(19);
		Enchantment fireAspect;
		fireAspect = new EnchantmentWrapper(20);
		Enchantment looting;
		looting = new EnchantmentWrapper(21);
		Enchantment unbreaking;
		unbreaking = new EnchantmentWrapper(34);
		sword.addEnchantment(sharpness, 5);
		sword.addEnchantment(smite, 5);
		sword.addEnchantment(baneOfArthropods, 5);
		sword.addEnchantment(knockback, 2);
		sword.addEnchantment(fireAspect, 2);
		sword.addEnchantment(looting, 3);
		sword.addEnchantment(unbreaking, 3);
		PlayerInventory inv = player.getInventory();
		inv.addItem(sword);
		
			
	}	
/**
 * Builds helmet, chestplate, leggings and boots from one shared set of wrappers. Each piece gets
 * only the enchantments listed for it: respiration and aquaAffinity go on the helmet alone, and
 * featherFalling goes on the boots alone.
 */
public void giveAdminArmor(Player player){
		
		ItemStack hat = new ItemStack(Material.DIAMOND_HELMET,1);
		ItemStack shirt = new ItemStack(Material.DIAMOND_CHESTPLATE,1);
		ItemStack pants = new ItemStack(Material.DIAMOND_LEGGINGS,1);
		ItemStack shoes = new ItemStack(Material.DIAMOND_BOOTS,1);
		Enchantment protection;
		protection = new EnchantmentWrapper(0);
		Enchantment fireProtection;
		fireProtection = new EnchantmentWrapper(1);
		Enchantment featherFalling;
		featherFalling = new EnchantmentWrapper(2);
		Enchantment blastProtection;
		blastProtection = new EnchantmentWrapper(3);
		Enchantment projectileProtection;
		projectileProtection = new EnchantmentWrapper(4);
		Enchantment respiration;
		respiration = new EnchantmentWrapper(5);
		Enchantment aquaAffinity;
		aquaAffinity = new EnchantmentWrapper(6);
		Enchantment thorns;
		thorns = new EnchantmentWrapper(7);
		Enchantment unbreaking;
		unbreaking = new EnchantmentWrapper(34);
		hat.addEnchantment(protection, 4);
		hat.addEnchantment(fireProtection, 4);
		hat.addEnchantment(blastProtection, 4);
		hat.addEnchantment(projectileProtection, 4);
		hat.addEnchantment(respiration, 3);
		hat.addEnchantment(aquaAffinity, 1);
		hat.addEnchantment(thorns, 3);
		hat.addEnchantment(unbreaking, 3);
		shirt.addEnchantment(protection, 4);
		shirt.addEnchantment(fireProtection, 4);
		shirt.addEnchantment(blastProtection, 4);
		shirt.addEnchantment(projectileProtection, 4);
		shirt.addEnchantment(thorns, 3);
		shirt.addEnchantment(unbreaking, 3);
		pants.addEnchantment(protection, 4);
		pants.addEnchantment(fireProtection, 4);
		pants.addEnchantment(blastProtection, 4);
		pants.addEnchantment(projectileProtection, 4);
		pants.addEnchantment(thorns, 3);
		pants.addEnchantment(unbreaking, 3);
		shoes.addEnchantment(protection, 4);
		shoes.addEnchantment(fireProtection, 4);
		shoes.addEnchantment(featherFalling, 4);
		shoes.addEnchantment(blastProtection, 4);
		shoes.addEnchantment(projectileProtection, 4);
		shoes.addEnchantment(thorns, 3);
		shoes.addEnchantment(unbreaking, 3);
		// Added in the order hat, shirt, pants, shoes, and each goes into the inventory rather
		// than an armor slot.
		PlayerInventory inv = player.getInventory();
		inv.addItem(hat);
		inv.addItem(shirt);
		inv.addItem(pants);
		inv.addItem(shoes);
		
			
	}
}
