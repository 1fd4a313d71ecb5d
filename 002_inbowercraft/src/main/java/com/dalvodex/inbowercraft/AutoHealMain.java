/*
 * Heals players on the "/auto curar" command in a Bukkit server plugin. With no player name it
 * heals the sender, who must be a player, and greets them with a message template from config.
 * With a name it heals that online player and tells them who healed them.
 */
package com.dalvodex.inbowercraft;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

//Plugin "autocura"
//Con el comando "/auto curar" un usuario se cura por completo (0 args). Si pones un nombre cura al otro (1 arg).
public class AutoHealMain extends JavaPlugin {
	@Override
	public void onEnable() {	
		// Copies the bundled config.yml to the data folder only when none exists, so the
		// heal-message key has a file to be read from.
		saveDefaultConfig();
		getLogger().info("PLUGIN ENABLE SUCCESSFULLY");
		
	}
	@Override
	public void onDisable() {
		getLogger().info("PLUGIN DISABLE SUCCESSFULLY");
		
	}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String args[]) {
		if (cmd.getName().equalsIgnoreCase("auto")) {
			if (args.length<1) {
				sender.sendMessage(ChatColor.DARK_PURPLE+"Write /auto curar <player> to Cure him ");
			}else
				if (args[0].equalsIgnoreCase("curar")) {
					if (args.length<2) {
					if (sender instanceof Player) {//si es jugador lo cura a el mismo
						Player player = (Player) sender;
						player.setHealth(player.getMaxHealth());
						// Turns "&" into the section sign used for colour codes and fills in the
						// name, e.g. "&aHola %nombre%" from Steve becomes "§aHola Steve".
						sender.sendMessage(getConfig().getString("Ejemplo1.Ejemplo3").replaceAll("&", "\u00a7").replaceAll("%nombre%", sender.getName()));
						} else {
				sender.sendMessage(ChatColor.RED + "MUST EXECUTE COMMAND FROM THE GAME");}
				
				}else {
					
					// Yields null when no online player matches the name.
					Player player =  Bukkit.getServer().getPlayer(args[1]);
				       if (player != null) {
					    player.setHealth(player.getMaxHealth());
					    player.sendMessage(ChatColor.GREEN+"YOU HAVE BEEN CURED BY " + sender.getName());
				        }else{
				            sender.sendMessage(ChatColor.YELLOW+"He Player " + args[1] + " Not Connected");
				        }
				    }
				}else
					sender.sendMessage("Pls Write Argument 0 'curar'");
		}
			
		// Returning true on every path means Bukkit never shows the plugin.yml usage text.
		return true;	
		}
}
