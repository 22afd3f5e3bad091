/*
 * Team chat: a player with chatmanager.teamchat sends the joined arguments to every online player
 * holding the same permission, formatted as a message from the sender to Team; without the
 * permission the sender gets the no-permission text.
 */
package de.obmelor.cmd;

import de.obmelor.main.main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class cmd_teamchat implements CommandExecutor{

	public boolean onCommand(CommandSender sender, Command command,String label, String[] args) {
		Player p = (Player) sender;
		if(p.hasPermission("chatmanager.teamchat")){
			if(args.length==0){
				p.sendMessage(main.main.name+main.main.teamchathelp);
				return true;
			}
			String msg = "";
			for (int i = 0; i < args.length; i++) {
				msg = msg + args[i] + " ";
			}
			 // The sender holds the permission too, so they also receive their own message.
			 for(Player all : Bukkit.getOnlinePlayers()){
				 if(all.hasPermission("chatmanager.teamchat"))all.sendMessage(main.main.name+"§8["+"§6"+p.getName()+"§7->§6Team" + "§8] " + "§7" +msg);
			 }
			
		}
		else{
			p.sendMessage(main.main.name+main.main.nopermission);
		}
		return false;
	}

}
