/*
 * Matches waiting players with free supporters on the server thread by moving them between the
 * shared lists and maps on main.main.
 */
package de.obmelor.manager;

import de.obmelor.main.main;

import org.bukkit.Bukkit;

public class SupportManager {
	
	public void startSupport() {
		// The first run comes 20 ticks, about one second, after this call, and each run pairs at
		// most one player.
		Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(main.main.plugin, new Runnable() {

			@Override
			public void run() {
				// pair the first waiting player with the first free supporter
				if(main.main.warteraum.size() >= 1 && main.main.supporterfrei.size() >= 1) {
					// The pair is stored in both directions. The supporter gets the player's name
					// and the player gets the join message.
					main.main.supportermitspieler.put(main.main.supporterfrei.get(0), main.main.warteraum.get(0));
					main.main.spielermitsupporter.put(main.main.warteraum.get(0), main.main.supporterfrei.get(0));
					main.main.supporterfrei.get(0).sendMessage(main.main.name + main.main.supportgetsplayer + main.main.warteraum.get(0).getName());
					main.main.warteraum.get(0).sendMessage(main.main.name + main.main.supportjoin);
					main.main.supporterbearbeiten.add(main.main.supporterfrei.get(0));
					main.main.imsupport.add(main.main.warteraum.get(0));
					// Both removals come last because every earlier step reads index 0 of each
					// list.
					main.main.warteraum.remove(main.main.warteraum.get(0));
					main.main.supporterfrei.remove(main.main.supporterfrei.get(0));
				}
			}
			
		}, 1*20, 0);
	}
	
}
