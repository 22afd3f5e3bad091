/*
 * Loads config.yml and messages.yml from plugins/ChatManager and keeps the shared message fields
 * on main.main in step with them. registerConfig takes the current field values as defaults,
 * writes both files, then reads every value back into those same fields. Files store & as the
 * color marker while memory holds §, so each value is converted on the way out and back.
 */
package de.obmelor.manager;

import de.obmelor.main.main;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigManager {

	/**
	 * Both files are loaded once here, but registerConfig loads them again, so edits made on disk
	 * before that call are picked up.
	 */
	public File file = new File("plugins/ChatManager", "config.yml");
	public FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	public File file1 = new File("plugins/ChatManager", "messages.yml");
	public FileConfiguration cfg1 = YamlConfiguration.loadConfiguration(file1);
	
	/**
	 * Call this only after main.main holds its built-in texts, because they become the defaults; a
	 * null text field would throw at its replace call.
	 */
	public void registerConfig(){
		cfg = YamlConfiguration.loadConfiguration(file);
		// With copyDefaults on, save writes every default whose key is missing from the file and
		// keeps values already there. Keys include the trailing colon, so each lookup below must
		// use the same spelling.
		cfg.options().copyDefaults(true);
		cfg.addDefault("Prefix:", main.main.name.replace("§", "&"));
		cfg.addDefault("ChatCleanMessageForNormalPlayers:", main.main.clearmessage.replace("§", "&"));
		cfg.addDefault("ChatCleanMessageForOpPlayers:", main.main.clearmessageop.replace("§", "&"));
		cfg.addDefault("NoPermissionMessage:", main.main.nopermission.replace("§", "&"));
		cfg.addDefault("NotOnlineMessage:", main.main.notonline.replace("§", "&"));
		cfg.addDefault("MsgHelpMessage:", main.main.msghelp.replace("§", "&"));
		cfg.addDefault("TeamChatHelpMessage:", main.main.teamchathelp.replace("§", "&"));
		cfg.addDefault("SupportWaitingMessage:", main.main.supportwait.replace("§", "&"));
		cfg.addDefault("SupportJoinMessage:", main.main.supportjoin.replace("§", "&"));
		cfg.addDefault("SupportLeaveMessage:", main.main.supportleave.replace("§", "&"));
		cfg.addDefault("SupporterWaitForNextPlayerMessage:", main.main.supportgetnextplayer.replace("§", "&"));
		cfg.addDefault("SupporterGetsPlayerMessage:", main.main.supportgetsplayer.replace("§", "&"));
		cfg.addDefault("GlobalmuteActivatedMessage:", main.main.globalmuteactivate.replace("§", "&"));
		cfg.addDefault("GlobalmuteDeactivatedMessage:", main.main.globalmutedeactivate.replace("§", "&"));
		cfg.addDefault("PlayerWritesInGlobalmuteMessage:", main.main.playerwriteinglobalmute.replace("§", "&"));
		cfg.addDefault("BroadcastMessage:", main.main.broadcastmessage.replace("§", "&"));
		cfg.addDefault("BroadcasthelpMessage:", main.main.broadcasthelp.replace("§", "&"));
		// Saving before the reads lets a first start create a complete file; if the save fails,
		// the reads below still see the in-memory defaults.
		saveCfg();
	
		cfg1 = YamlConfiguration.loadConfiguration(file1);
		cfg1.options().copyDefaults(true);
		cfg1.addDefault("Message1:", main.main.message1.replace("§", "&"));
		cfg1.addDefault("Message2:", main.main.message2.replace("§", "&"));
		cfg1.addDefault("Message3:", main.main.message3.replace("§", "&"));
		cfg1.addDefault("MessagesEnabled:", main.main.messages);
		cfg1.addDefault("MessageIntervall:", main.main.intervallMessage);
		saveCfg1();
		
		// Every & in the stored text becomes §, not only the ones before color codes: "&aHi & bye"
		// reads back as "§aHi § bye".
		main.main.name = cfg.getString("Prefix:").replace("&", "§");
		main.main.clearmessage = cfg.getString("ChatCleanMessageForNormalPlayers:").replace("&", "§");
		main.main.clearmessageop = cfg.getString("ChatCleanMessageForOpPlayers:").replace("&", "§");
		main.main.nopermission = cfg.getString("NoPermissionMessage:").replace("&", "§");
		main.main.notonline = cfg.getString("NotOnlineMessage:").replace("&", "§");
		main.main.msghelp = cfg.getString("MsgHelpMessage:").replace("&", "§");
		main.main.teamchathelp = cfg.getString("TeamChatHelpMessage:").replace("&", "§");
		main.main.supportwait = cfg.getString("SupportWaitingMessage:").replace("&", "§");
		main.main.supportjoin = cfg.getString("SupportJoinMessage:").replace("&", "§");
		main.main.supportleave = cfg.getString("SupportLeaveMessage:").replace("&", "§");
		main.main.supportgetnextplayer = cfg.getString("SupporterWaitForNextPlayerMessage:").replace("&", "§");
		main.main.supportgetsplayer = cfg.getString("SupporterGetsPlayerMessage:").replace("&", "§");
		main.main.globalmuteactivate = cfg.getString("GlobalmuteActivatedMessage:").replace("&", "§");
		main.main.globalmutedeactivate = cfg.getString("GlobalmuteDeactivatedMessage:").replace("&", "§");
		main.main.playerwriteinglobalmute = cfg.getString("PlayerWritesInGlobalmuteMessage:").replace("&", "§");
		main.main.broadcastmessage = cfg.getString("BroadcastMessage:").replace("&", "§");
		main.main.broadcasthelp = cfg.getString("BroadcasthelpMessage:").replace("&", "§");
		main.main.message1 = cfg1.getString("Message1:").replace("&", "§");
		main.main.message2 = cfg1.getString("Message2:").replace("&", "§");
		main.main.message3 = cfg1.getString("Message3:").replace("&", "§");
		main.main.messages = cfg1.getBoolean("MessagesEnabled:");
		// Interval in seconds; RundrufMessage multiplies it by 20 to schedule in ticks.
		main.main.intervallMessage = cfg1.getInt("MessageIntervall:");
	}
	
	public void saveCfg() {
		// Any exception is printed and swallowed, so registerConfig goes on with the in-memory
		// values.
		try {
			cfg.save(file);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	public void saveCfg1() {
		try {
			cfg1.save(file1);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
}
