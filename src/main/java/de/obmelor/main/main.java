package de.obmelor.main;

import de.obmelor.cmd.cmd_broadcast;
import de.obmelor.cmd.cmd_cc;
import de.obmelor.cmd.cmd_cmreload;
import de.obmelor.cmd.cmd_globalmute;
import de.obmelor.cmd.cmd_msg;
import de.obmelor.cmd.cmd_support;
import de.obmelor.cmd.cmd_teamchat;
import de.obmelor.listener.chat_listener;
import de.obmelor.listener.signchange_listener;
import de.obmelor.manager.ConfigManager;
import de.obmelor.manager.RundrufMessage;
import de.obmelor.manager.SupportManager;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin entry point. Other classes reach its state and texts through the static field main, so
 * that field must be set before any of them runs.
 */
public class main extends JavaPlugin {
	
	public static main main;
	public Plugin plugin;
	
	public ArrayList<String> blacklist = new ArrayList<String>();
	/**
	 * Players queue here in arrival order; SupportManager always takes index 0 first.
	 */
	public ArrayList<Player> warteraum = new ArrayList<Player>();
	public ArrayList<Player> imsupport = new ArrayList<Player>();
	public ArrayList<Player> supporterfrei = new ArrayList<Player>();
	public ArrayList<Player> supporterbearbeiten = new ArrayList<Player>();
	/**
	 * Filled together with spielermitsupporter, one mapping each way, so both sides of a pairing
	 * can look up the other.
	 */
	public HashMap<Player, Player> supportermitspieler = new HashMap<Player, Player>();
	public HashMap<Player, Player> spielermitsupporter = new HashMap<Player, Player>();
	
	/**
	 * These texts are only defaults. registerConfig overwrites them with the values from
	 * config.yml and messages.yml, where the § codes are stored as &.
	 */
	public String name = "§8[§6ChatManager§8]§7 ";
	public String clearmessage = "The Chat was cleaned! ";
	public String clearmessageop = "The Chat was cleaned from: ";
	public String nopermission = "You got no Permission for that! ";
	public String notonline = "The Player is not online! ";
	public String msghelp = "Type in /msg <PERSON> <MESSAGE>! ";
	public String teamchathelp = "Type in /teamchat <MESSAGE>! ";
	public String supportwait = "You wait for a Supporter! You can leave with §6/support leave ";
	public String supportjoin = "You now speak with a supporter! Leave with §6/support leave ";
	public String supportleave = "You can now chat as normal! ";
	public String supportgetsplayer = "You now support: §6";
	public String supportgetnextplayer = "You wait for the next player...";
	public String globalmuteactivate = "Globalmute was activated! You cant write anymore!";
	public String globalmutedeactivate = "Globalmute was deactivated! You can write now!";
	public String playerwriteinglobalmute = "You cant write when Globalmute is activated!";
	public String broadcasthelp = "Type in /broadcast <Message>!";
	public String broadcastmessage = "Message was broadcasted!";
	public String message1 = "Please go in the Message.yml and change the messages! ";
	public String message2 = "Plugin by SampleMaker! ";
	public String message3 = "Copyright SampleMaker! ";
	public boolean messages = true;
	public boolean globalmuteactive = false;
	/**
	 * Seconds between broadcasts. RundrufMessage multiplies this by 20 ticks, so 3 gives 60 ticks.
	 */
	public int intervallMessage = 3;
	public ConfigManager cm;
	public RundrufMessage rm;
	public SupportManager sm;
	
	public void onEnable() {
		// Must come first, because the listeners, commands and managers read main.main.
		main = this;
		plugin = this;
		try {
		    Metrics metrics = new Metrics(this);
		    metrics.start();
		} catch (IOException e) {
		    e.printStackTrace();
		}
		
		PluginManager pm = Bukkit.getServer().getPluginManager();
		pm.registerEvents(new chat_listener(), this);
		pm.registerEvents(new signchange_listener(), this);
		
		getCommand("cc").setExecutor(new cmd_cc());
		getCommand("teamchat").setExecutor(new cmd_teamchat());
		getCommand("msg").setExecutor(new cmd_msg());
		getCommand("support").setExecutor(new cmd_support());
		getCommand("globalmute").setExecutor(new cmd_globalmute());
		getCommand("broadcast").setExecutor(new cmd_broadcast());
		getCommand("cmreload").setExecutor(new cmd_cmreload());
		// The config is read before rm and sm start, because the broadcast cycle uses messages and
		// intervallMessage.
		cm = new ConfigManager();
		cm.registerConfig();
		rm = new RundrufMessage();
		rm.EnableMessages();
		sm = new SupportManager();
		sm.startSupport();
		System.out.println("=================[SampleMaker]=================");
		System.out.println("Thanks for using my Plugin!");
		System.out.println("Plugin by SampleMaker");
		System.out.println("Please check the version! Maybe its old!");
		System.out.println("=================[SampleMaker]=================");
		FileReader fr = null;
		try {
			fr = new FileReader("plugins/ChatManager/blacklist.txt");
		} catch (FileNotFoundException e) {
			// Without the file the blacklist stays empty. Returning here skips nothing else, as
			// this is the last startup step.
			Bukkit.broadcastMessage(name + "blacklist.txt was not found!");
			return;
		}
		BufferedReader br = new BufferedReader(fr);
		
		// one blacklisted word per line
		String zeile = null;
		// If the first read fails, zeile stays null and no words are loaded.
		try {
			zeile = br.readLine();
		} catch (IOException e) {
			e.printStackTrace();
		}
		while (zeile != null) {
			System.out.println(zeile);
			// Lines are added as read, including empty lines and repeats.
			blacklist.add(zeile);
			try {
				zeile = br.readLine();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		try {
			// Closing br also closes fr.
			br.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void onDisable() {
		
	}

}
