/*
 * Toggles the shared globalmuteactive flag that chat_listener checks before letting players
 * without chatmanager.globalmute chat, and tells the sender the new state; senders without the
 * permission get the no-permission text instead.
 */
package de.obmelor.cmd;

import de.obmelor.main.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class cmd_globalmute implements CommandExecutor{

	public boolean onCommand(CommandSender sender, Command command,String label, String[] args) {
		
		if(sender.hasPermission("chatmanager.globalmute")){
		
		if(main.main.globalmuteactive == false){
			sender.sendMessage(main.main.name+main.main.globalmuteactivate);
			main.main.globalmuteactive = true;
		}
		else {
			sender.sendMessage(main.main.name+main.main.globalmutedeactivate);
			main.main.globalmuteactive = false;
		}
		
		}
		else sender.sendMessage(main.main.name+main.main.nopermission);
		
		return false;
	}
	
}
