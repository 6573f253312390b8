/*
 * A Bukkit plugin that logs when it is enabled and disabled and handles three admin commands. Each
 * command sets one value on a named online player: current health, food level or max health. Every
 * command follows the same path: check a permission, check the argument count, look up the player,
 * parse and range-check the number, then apply it. After applying, it messages both the target and
 * the sender.
 */
package com.brisara.healthmanager;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	/**
	 * Writes to the shared logger named "Minecraft" rather than the plugin's own getLogger().
	 */
	public final Logger logger = Logger.getLogger("Minecraft");
	public static Main plugin;
	
	@Override
	public void onDisable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		 this.logger.info(pdfFile.getName() + " is now disabled.");
	}
	@Override
	public void onEnable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		 this.logger.info(pdfFile.getName() + " v"+ pdfFile.getVersion() + " is now enabled.");
	}	
	@Override
	public boolean onCommand(final CommandSender sender, final Command cmd, String label, final String[] args) {
		// The three command checks are separate ifs, not else-ifs, but a command has one name, so
		// at most one block runs per call.
		if (cmd.getName().equalsIgnoreCase("sethealth")) {
			if (sender.hasPermission("health.set")) {
				// Argument count picks the outcome: fewer than two gives usage, exactly two
				// applies the change, more than two gives the too-many-arguments error.
				if (args.length < 2) {
					sender.sendMessage(ChatColor.RED + "Usage: /sethealth <player> <health>");
					return true;
				}
				// The lookup runs before the count is checked, so with extra arguments an unknown
				// player is never reported.
				Player target = Bukkit.getServer().getPlayer(args[0]);
				
				if(args.length == 2) {
					if(target == null) {
						sender.sendMessage(ChatColor.RED + "Error: Player not found.");
						return true;
					}
				
					int health;
					try {
						// Decimals such as "7.5" and numbers beyond int range both fail here and
						// get the whole-number error.
						health = Integer.parseInt(args[1]);
					} catch (NumberFormatException e) {
						sender.sendMessage(ChatColor.RED + "Error: Health must be a whole number.");
						return true;
					}
					
					// Both bounds are inclusive: with a max health of 20, any value from 0 to 20
					// is applied.
					if(health > target.getMaxHealth()) {
						sender.sendMessage(ChatColor.RED + "Error: Cannot set someones health above their max.");
					} else if(health < 0){
						sender.sendMessage(ChatColor.RED + "Error: Cannot set someones health bellow 0.");
					} else {
						// The int is widened to the double that setHealth takes.
						target.setHealth(health);
						target.sendMessage(ChatColor.GREEN + "Your health was set to " + health + " by " + sender.getName() + ".");
						sender.sendMessage(ChatColor.GREEN + "You set " + target.getName() + "'s health to " + health + ".");
					}
				}
				
				// Reached only when the exact-two branch was skipped, so "/sethealth Steve 10 x"
				// gets just this message.
				if (args.length > 2) {
					sender.sendMessage(ChatColor.RED + "Error: You have too many argurments.");
				}		
			} else {
				sender.sendMessage(ChatColor.RED + "You do not have access to that command.");
			}
		}
		if (cmd.getName().equalsIgnoreCase("setfood")) {
			if (sender.hasPermission("health.food")) {
				if (args.length < 2) {
					sender.sendMessage(ChatColor.RED + "Usage: /setfood <player> <food>");
					return true;
				}
				Player target = Bukkit.getServer().getPlayer(args[0]);
				
				if(args.length == 2) {
					if(target == null) {
						sender.sendMessage(ChatColor.RED + "Error: Player not found.");
						return true;
					}
				
					int food;
					try {
						food = Integer.parseInt(args[1]);
					} catch (NumberFormatException e) {
						sender.sendMessage(ChatColor.RED + "Error: Food level must be a whole number.");
						return true;
					}
					
					// The food ceiling is a fixed 20, not read from the player, so the accepted
					// range is 0 to 20.
					if(food > 20) {
						sender.sendMessage(ChatColor.RED + "Error: Cannot set someones food level above their max.");
					} else if(food < 0){
						sender.sendMessage(ChatColor.RED + "Error: Cannot set someones food level bellow 0.");
					} else {
						target.setFoodLevel(food);
						target.sendMessage(ChatColor.GREEN + "Your food level was set to " + food + " by " + sender.getName() + ".");
						sender.sendMessage(ChatColor.GREEN + "You set " + target.getName() + "'s food level to " + food + ".");
					}
				}
				
				if (args.length > 2) {
					sender.sendMessage(ChatColor.RED + "Error: You have too many argurments.");
				}		
			} else {
				sender.sendMessage(ChatColor.RED + "You do not have access to that command.");
			}
		}
		if (cmd.getName().equalsIgnoreCase("setmaxhealth")) {
			if (sender.hasPermission("health.max")) {
				if (args.length < 2) {
					sender.sendMessage(ChatColor.RED + "Usage: /setmaxhealth <player> <maxhealth>");
					return true;
				}
				Player target = Bukkit.getServer().getPlayer(args[0]);
				
				if(args.length == 2) {
					if(target == null) {
						sender.sendMessage(ChatColor.RED + "Error: Player not found.");
						return true;
					}
				
					int max;
					try {
						max = Integer.parseInt(args[1]);
					} catch (NumberFormatException e) {
						sender.sendMessage(ChatColor.RED + "Error: Max health must be a whole number.");
						return true;
					}
					
					// Accepts 1 to 1000 inclusive, so 0 or negative max health is rejected before
					// reaching setMaxHealth.
					if(max > 1000) {
						sender.sendMessage(ChatColor.RED + "Error: Cannot set someones max health above 1000.");
					} else if(max < 1){
						sender.sendMessage(ChatColor.RED + "Error: Cannot set someones max health bellow 1.");
					} else {
						// Only the maximum is changed here; current health is not touched by this
						// command.
						target.setMaxHealth(max);
						target.sendMessage(ChatColor.GREEN + "Your max health was set to " + max + " by " + sender.getName() + ".");
						sender.sendMessage(ChatColor.GREEN + "You set " + target.getName() + "'s max health to " + max + ".");
					}
				}
				
				if (args.length > 2) {
					sender.sendMessage(ChatColor.RED + "Error: You have too many argurments.");
				}		
			} else {
				sender.sendMessage(ChatColor.RED + "You do not have access to that command.");
			}
		}
		// Always returns true, including for unmatched names and errors, so Bukkit never shows its
		// own usage text for these commands.
		return true;
	}
}
