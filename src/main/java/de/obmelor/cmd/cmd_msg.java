/*
 * Sends a private message from the sending player to the online player named by the first
 * argument, showing both of them the same line with sender name, target display name and text.
 */
package de.obmelor.cmd;

import de.obmelor.main.main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class cmd_msg implements CommandExecutor{

	public boolean onCommand(CommandSender sender, Command command,String label, String[] args) {
		Player p = (Player) sender;
		if(p.hasPermission("chatmanager.msg")){
			// A target name plus at least one word are needed, so zero or one argument only shows
			// the help text.
			if(args.length == 1 || args.length == 0){
				p.sendMessage(main.main.name+main.main.msghelp);
				return true;
			}
			else{
				Player target = Bukkit.getPlayer(args[0]);
				// Bukkit returns the sender's own Player object when the name is their own, so
				// messaging oneself ends here.
				if(target == sender){
					p.sendMessage(main.main.name + "Error!");
					return true;
				}
				// instanceof is false for null, so this branch also rejects a name that matches no
				// online player.
				if(target instanceof Player){
					String msg = "";
					// Starts at index 1 because index 0 holds the target name.
					for (int i = 1; i < args.length; i++) {
						msg = msg + args[i] + " ";
					}
					target.sendMessage(main.main.name+"§8[§6"+p.getName()+"§7->§6"+target.getDisplayName()+"§7] "+msg);
					sender.sendMessage(main.main.name+"§8[§6"+p.getName()+"§7->§6"+target.getDisplayName()+"§7] "+msg);
				}
				else p.sendMessage(main.main.name+main.main.notonline);
			}
		}
		else p.sendMessage(main.main.name+main.main.nopermission);
		
		return false;
	}

}
