/*
 * Lets players with chatmanager.color use & colour codes on signs by replacing every & with the
 * section sign on all four lines before the sign text is applied.
 */
package de.obmelor.listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;

public class signchange_listener implements Listener{

	@EventHandler
	public void onSignChange(SignChangeEvent e){
		if(e.getPlayer().hasPermission("chatmanager.color")){
			e.setLine(0, e.getLine(0).replace("&", "§" ));
			e.setLine(1, e.getLine(1).replace("&", "§" ));
			e.setLine(2, e.getLine(2).replace("&", "§" ));
			e.setLine(3, e.getLine(3).replace("&", "§" ));
		
		}
			
	}
	
}
