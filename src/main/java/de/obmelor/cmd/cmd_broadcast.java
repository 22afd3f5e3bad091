/*
 * Handles the broadcast command: a sender with chatmanager.broadcast gets the help text when no
 * arguments are given, and otherwise every online player receives the joined arguments behind the
 * shared prefix and the sender gets a confirmation.
 */
package de.obmelor.cmd;

import de.obmelor.main.main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class cmd_broadcast implements CommandExecutor{

	public boolean onCommand(CommandSender sender, Command command,String label, String[] args) {
		if(sender.hasPermission("chatmanager.broadcast")){
			if(args.length==0){
				sender.sendMessage(main.main.name + main.main.broadcasthelp);
				return true;
			}
			else{
				String msg = "";
				for (int i = 0; i < args.length; i++) {
					// Each word gets a trailing space, so the arguments "hi" and "all" become "hi
					// all ".
					msg = msg + args[i] + " ";
				}
				Bukkit.broadcastMessage(main.main.name+msg);
				sender.sendMessage(main.main.name+main.main.broadcastmessage);
			}
		}
		else return false;
		return false;
	}

}
