/*
 * Broadcasts three configured texts in rotation, each prefixed with main.main.name, one every
 * intervallMessage seconds.
 */
package de.obmelor.manager;

import de.obmelor.main.main;

import org.bukkit.Bukkit;

public class RundrufMessage {

	/**
	 * The flag is checked only here; once started, the rotation keeps running, and each further
	 * call starts another rotation alongside it.
	 */
	public void EnableMessages() {
		if(main.main.messages == true) {
			message1();
		}
	}
	
	// the three messages schedule each other in an endless cycle
	public void message1() {
		// The delay is in ticks at 20 per second and is read fresh at each step, so an interval of
		// 60 gives 1200 ticks.
		Bukkit.getServer().getScheduler().runTaskLater(main.main.plugin, new Runnable() {

			@Override
			public void run() {
				Bukkit.broadcastMessage(main.main.name + main.main.message1);
				message2();
			}
			
		}, main.main.intervallMessage*20L);
	}
	
	public void message2() {
		Bukkit.getServer().getScheduler().runTaskLater(main.main.plugin, new Runnable() {

			@Override
			public void run() {
				Bukkit.broadcastMessage(main.main.name + main.main.message2);
				message3();
			}
			
		}, main.main.intervallMessage*20L);
	}
	
	public void message3() {
		Bukkit.getServer().getScheduler().runTaskLater(main.main.plugin, new Runnable() {

			@Override
			public void run() {
				Bukkit.broadcastMessage(main.main.name + main.main.message3);
				message1();
			}
			
		}, main.main.intervallMessage*20L);
	}
	
}
