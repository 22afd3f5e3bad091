// Stand-in for Bukkit's org.bukkit.plugin.Plugin (the Minecraft server API is not served here).
package org.bukkit.plugin;

public interface Plugin {

	void onEnable();

	void onDisable();

}
