/*
 * Handles each chat message in order: enforces the global mute, moves chat from players and
 * supporters in a support session out of public chat to just the pair, then masks blacklisted
 * words and turns & into colour codes depending on permissions.
 */
package de.obmelor.listener;

import de.obmelor.main.main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class chat_listener implements Listener{
	
	@EventHandler
	public void onPlayerChat(AsyncPlayerChatEvent event){
		// Holders of chatmanager.globalmute may still chat while the mute is on.
		if(!event.getPlayer().hasPermission("chatmanager.globalmute") && main.main.globalmuteactive){
				event.setCancelled(true);
				event.getPlayer().sendMessage(main.main.name+main.main.playerwriteinglobalmute);
		}
		// Either side of a session is caught here; the support permission picks the label and
		// which map gives the partner, supporter to player or player to supporter.
		if(main.main.imsupport.contains(event.getPlayer()) || main.main.supporterbearbeiten.contains(event.getPlayer())){
			if(event.getPlayer().hasPermission("chatmanager.support")){
				event.setCancelled(true);
				event.getPlayer().sendMessage(main.main.name+"§8[§6Supporter | " + event.getPlayer().getName() + "§8] §7" + event.getMessage());
				Player target = main.main.supportermitspieler.get(event.getPlayer());
				target.sendMessage(main.main.name+"§8[§6Supporter | " + event.getPlayer().getName() + "§8] §7" + event.getMessage());
				
			}
			else{
				event.setCancelled(true);
				event.getPlayer().sendMessage(main.main.name+"§8[§6Player | " + event.getPlayer().getName() + "§8] §7" + event.getMessage());
				
				Player target = main.main.spielermitsupporter.get(event.getPlayer());
				target.sendMessage(main.main.name+"§8[§6Player | " + event.getPlayer().getName() + "§8] §7" + event.getMessage());
			}
		}
		
		String msg = event.getMessage();
		if(!event.getPlayer().hasPermission("chatmanager.blacklist")){
			msg.replace("&", "");
			for (int i = 0; i < main.main.blacklist.size(); i++) {
				// Each blacklist entry is used as a regular expression by replaceAll, so
				// characters like . or * match more than the literal word; every match becomes
				// ***.
				msg = msg.replaceAll(main.main.blacklist.get(i), "***");
			}
			event.setMessage(msg);
		}
		// Builds on msg, which already holds the masked text when the blacklist step ran, so both
		// changes reach the final message.
		if(event.getPlayer().hasPermission("chatmanager.color")){
			msg = msg.replace("&", "§");
			event.setMessage(msg);
		}
		
	}
	
}
