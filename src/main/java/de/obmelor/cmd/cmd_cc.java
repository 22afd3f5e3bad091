/*
 * Clears every online player's chat for a sender holding chatmanager.cc by sending each player 100
 * empty lines. Holders of that permission are then told who cleared it, and others only that it
 * was cleared. A sender without the permission gets the no-permission text instead.
 */
package de.obmelor.cmd;

import de.obmelor.main.main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class cmd_cc implements CommandExecutor{

	public boolean onCommand(CommandSender sender, Command command,String label, String[] args) {
		if(sender.hasPermission("chatmanager.cc")){
			for(Player all : Bukkit.getOnlinePlayers()){
				for (int i = 0; i < 100; i++) {
					all.sendMessage("");
				}
				if(all.hasPermission("chatmanager.cc"))all.sendMessage(main.main.name+main.main.clearmessageop+sender.getName());
				else all.sendMessage(main.main.name+main.main.clearmessage);
			}
		}
		else sender.sendMessage(main.main.name+main.main.nopermission);
		
		return false;
	}

}
