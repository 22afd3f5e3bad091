// Stand-in for Bukkit's org.bukkit.entity.Player (the Minecraft server API is not served here): an online player with the permissions
// it was given; every message it receives is kept in received and printed as [NAME] text.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	public final List<String> received = new ArrayList<String>();
	private final String name;
	private final List<String> permissions;

	public Player(String name, String... permissions) {
		this.name = name;
		this.permissions = Arrays.asList(permissions);
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return name;
	}

	public void sendMessage(String message) {
		received.add(message);
		System.out.println("[" + name + "] " + message);
	}

	public boolean hasPermission(String permission) {
		// Only the given permissions count, whereas Bukkit also applies plugin.yml defaults.
		return permissions.contains(permission);
	}

}
