/*
 * Runs the support queue through the one-argument subcommands join, next and leave, moving players
 * between six shared collections in main.main: warteraum holds waiting players, supporterfrei free
 * supporters, supporterbearbeiten busy supporters and imsupport players in a session, while
 * supportermitspieler and spielermitsupporter map each supporter to their player and back. A
 * session change must update the busy list, imsupport and both maps together, since chat_listener
 * reads them to route session chat.
 */
package de.obmelor.cmd;

import de.obmelor.main.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class cmd_support implements CommandExecutor{

	public boolean onCommand(CommandSender sender, Command command,String label, String[] args) {
	
		if(args.length == 1){
		// The permission decides the role: supporters go into the free list, anyone else takes the
		// else-if branch into the waiting room.
		if(args[0].equalsIgnoreCase("join") && sender.hasPermission("chatmanager.support") ){
			main.main.supporterfrei.add((Player) sender);
			sender.sendMessage(main.main.name+main.main.supportgetnextplayer);
		}
		else if(args[0].equalsIgnoreCase("join")){
			// A player already waiting gets Error! rather than a second queue entry.
			if(!main.main.warteraum.contains(sender)){
				sender.sendMessage(main.main.name+main.main.supportwait);
				main.main.warteraum.add((Player) sender);
			}
			else{
				sender.sendMessage(main.main.name+"Error!");
			}
		}
		// next closes the supporter's current session: the player is told they left, the pair
		// leaves both maps, and the supporter moves from busy back to free.
		if(args[0].equalsIgnoreCase("next")){
			Player imsupp = main.main.supportermitspieler.get(sender);
			// Needs both a mapped player and the busy state, so a free supporter or a plain player
			// typing next gets Error!.
			if(imsupp == null || !main.main.supporterbearbeiten.contains(sender)){
				sender.sendMessage(main.main.name+"Error!");
				return false;
			}
			imsupp.sendMessage(main.main.name+main.main.supportleave);
			main.main.imsupport.remove(imsupp);
			main.main.supporterbearbeiten.remove(sender);
			main.main.supporterfrei.add((Player) sender);
			// Looks up the player through the map before the supporter's key is removed on the
			// next line; swapping the two lines would pass null here.
			main.main.spielermitsupporter.remove(main.main.supportermitspieler.get(sender));
			main.main.supportermitspieler.remove(sender);
			sender.sendMessage(main.main.name+main.main.supportgetnextplayer);
		}
		// A free supporter just drops out of the free list; a busy one first puts their player
		// back into the waiting room and then clears the session.
		if(args[0].equalsIgnoreCase("leave") && sender.hasPermission("chatmanager.support")){
			if(main.main.supporterfrei.contains(sender)){
				main.main.supporterfrei.remove(sender);
				sender.sendMessage(main.main.name+main.main.supportleave);
			}
			else{
			if(main.main.supporterbearbeiten.contains(sender)){
				Player imsupp = main.main.supportermitspieler.get(sender);
				imsupp.sendMessage(main.main.name+main.main.supportwait);
				main.main.imsupport.remove(imsupp);
				main.main.warteraum.add(imsupp);
				main.main.supporterbearbeiten.remove(sender);
				main.main.spielermitsupporter.remove(main.main.supportermitspieler.get(sender));
				main.main.supportermitspieler.remove(sender);
				sender.sendMessage(main.main.name+main.main.supportleave);
			}
			else{
				sender.sendMessage(main.main.name+"Error!");
			}
			}
		}
		else if(args[0].equalsIgnoreCase("leave")){
			if(main.main.warteraum.contains(sender)){
				main.main.warteraum.remove(sender);
				sender.sendMessage(main.main.name+main.main.supportleave);
			}
			else{
				if(main.main.imsupport.contains(sender)){
					Player supp = main.main.spielermitsupporter.get(sender);
					main.main.supporterbearbeiten.remove(supp);
					main.main.supporterfrei.add(supp);
					supp.sendMessage(main.main.name+main.main.supportgetnextplayer);
					main.main.imsupport.remove(sender);
					main.main.spielermitsupporter.remove(sender);
					main.main.supportermitspieler.remove(supp);
					sender.sendMessage(main.main.name+main.main.supportleave);
				}else{
					sender.sendMessage(main.main.name+"Error!");
				}
			}
			
		}
		}

	return false;
	}

}
