/*
 * Reloads the configuration for senders holding chatmanager.reload by calling registerConfig on
 * the shared cm object, then confirms with the prefixed text; other senders get no reply.
 */
package de.obmelor.cmd;

import de.obmelor.main.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class cmd_cmreload implements CommandExecutor{

	public boolean onCommand(CommandSender sender, Command command,String label, String[] args) {
		if(sender.hasPermission("chatmanager.reload")){
			main.main.cm.registerConfig();
			sender.sendMessage(main.main.name+"Sucess!");
		}
		
		
		
		
		return false;
	}

}
