// Stand-in for the Bukkit/Minecraft server (org.bukkit.Server), a host program not served here: it loads the plug-in from its plugin.yml,
// keeps the online players, runs their commands, chat and signs through the plug-in, and ticks its scheduler.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final List<Player> players = new ArrayList<Player>();
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private Plugin plugin;

	public Server() {
		Bukkit.server = this;
	}

	// as a server loads a plug-in: plugin.yml from the classpath, its main class, a PluginCommand for each of its commands, onEnable
	@SuppressWarnings("unchecked")
	public Plugin load() throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		for (String name : ((Map<String, Object>) description.get("commands")).keySet()) {
			commands.put(name, new PluginCommand());
		}
		plugin = (Plugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		return plugin;
	}

	public void disable() {
		plugin.onDisable();
	}

	public Player join(String name, String... permissions) {
		Player player = new Player(name, permissions);
		players.add(player);
		return player;
	}

	// a line typed into the game's chat box: a command when it starts with '/', else chat
	public void chat(Player player, String line) {
		if (line.startsWith("/")) {
			String[] words = line.substring(1).trim().split("\\s+");
			PluginCommand command = getPluginCommand(words[0]);
			if (command == null) {
				player.sendMessage("Unknown command.");
				return;
			}
			// The result is ignored and no plugin.yml permission is tested. Bukkit tests the
			// permission first and sends the usage when onCommand returns false.
			command.execute(player, words[0], Arrays.copyOfRange(words, 1, words.length));
			return;
		}
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, line);
		pluginManager.callEvent(event);
		if (!event.isCancelled()) {
			for (Player all : players) {
				all.sendMessage("<" + player.getDisplayName() + "> " + event.getMessage());
			}
		}
	}

	public String[] sign(Player player, String... lines) {
		String[] four = { "", "", "", "" };
		System.arraycopy(lines, 0, four, 0, Math.min(4, lines.length));
		SignChangeEvent event = new SignChangeEvent(player, four);
		pluginManager.callEvent(event);
		String[] written = event.getLines();
		System.out.println("Sign by " + player.getName() + ": " + String.join("|", written));
		return written;
	}

	public void tick() {
		scheduler.tick();
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public List<Player> getOnlinePlayers() {
		return players;
	}

	public Player getPlayer(String name) {
		for (Player player : players) {
			// This matches the exact name, ignoring case. Bukkit also matches a name prefix.
			if (player.getName().equalsIgnoreCase(name)) return player;
		}
		return null;
	}

	public void broadcastMessage(String message) {
		for (Player player : players) {
			player.sendMessage(message);
		}
		System.out.println(message);
	}

}
