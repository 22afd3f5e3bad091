// Stand-in for the statistics client (MCStats Metrics) that main.onEnable starts: its statistics server can't be had here, so it sends nothing.
package de.obmelor.main;

import java.io.IOException;

import org.bukkit.plugin.Plugin;

public class Metrics {

	public Metrics(Plugin plugin) throws IOException {
	}

	/**
	 * Always false here, whereas MCStats returns true once started.
	 */
	public boolean start() {
		return false;
	}

}
