// Stand-in for Bukkit's org.bukkit.command.CommandSender (the Minecraft server API is not served here).
package org.bukkit.command;

public interface CommandSender {

	String getName();

	void sendMessage(String message);

	boolean hasPermission(String permission);

}
