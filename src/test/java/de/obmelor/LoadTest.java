/*
 * Checks what loading does to the plug-in folder. In an empty folder it writes config.yml and
 * messages.yml with their defaults and reads blacklist.txt into a list. When an admin has written
 * files, their values win, keys they left out are filled in, and a missing blacklist.txt is
 * announced to online players.
 */
package de.obmelor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

import de.obmelor.main.main;

public class LoadTest {

	@Test
	public void loadWritesTheDefaultMessagesAndReadsTheBlacklist() throws Exception {
		// The load starts with a two-word blacklist.txt and no other files.
		Servers.start("idiot", "noob");
		Map<String, Object> config = Servers.read("config.yml");
		Map<String, Object> messages = Servers.read("messages.yml");
		assertEquals("&8[&6ChatManager&8]&7 ", config.get("Prefix:"));
		assertEquals("The Chat was cleaned from: ", config.get("ChatCleanMessageForOpPlayers:"));
		assertEquals("Please go in the Message.yml and change the messages! ", messages.get("Message1:"));
		assertEquals(true, messages.get("MessagesEnabled:"));
		// The interval is stored as a number, and 3 is its default.
		assertEquals(3, messages.get("MessageIntervall:"));
		assertEquals(List.of("idiot", "noob"), main.main.blacklist);
	}

	@Test
	public void anAdminsValuesWinAndAMissingBlacklistIsBroadcast() throws Exception {
		Servers.clean();
		// When loaded, the prefix "&c[Chat] " becomes "§c[Chat] " in main.main.name.
		Servers.write("config.yml", "'Prefix:': '&c[Chat] '");
		Servers.write("messages.yml", "'MessageIntervall:': 10");
		Server server = new Server();
		// anna joins before load so that she is online to hear the blacklist warning.
		Player anna = server.join("anna");
		server.load();
		assertEquals("§c[Chat] ", main.main.name);
		assertEquals(10, main.main.intervallMessage);
		assertEquals("&c[Chat] ", Servers.read("config.yml").get("Prefix:"));
		// NoPermissionMessage is now in the file, so load saved the defaults of the keys the admin
		// left out.
		assertEquals("You got no Permission for that! ", Servers.read("config.yml").get("NoPermissionMessage:"));
		assertEquals(List.of("§c[Chat] blacklist.txt was not found!"), anna.received);
		// Without blacklist.txt, the list is empty rather than absent.
		assertTrue(main.main.blacklist.isEmpty());
	}

}
