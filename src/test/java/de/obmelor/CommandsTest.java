/*
 * Runs each command as a slash line through the server's chat and checks what every player
 * received. It covers clearing chat, refusals for a missing permission, team chat, private
 * messages, broadcasts and reloading the settings. NAME is the default prefix with its & codes
 * turned into § codes, and the other test classes reuse it.
 */
package de.obmelor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import de.obmelor.main.main;

public class CommandsTest {

	static final String NAME = "§8[§6ChatManager§8]§7 ";

	Server server;

	@BeforeEach
	public void start() throws Exception {
		// Each test gets a fresh plug-in folder with no blacklist.txt.
		server = Servers.start();
	}

	@Test
	public void ccClearsEveryChatAndSaysWhoClearedIt() {
		Player mod = server.join("mod", "chatmanager.cc");
		Player anna = server.join("anna");
		server.chat(mod, "/cc");
		// Each player first gets 100 empty lines, then one notice at index 100. The sender's
		// permission earns the notice that names who cleared the chat. That makes 101 lines in
		// all.
		assertEquals(Collections.nCopies(100, ""), mod.received.subList(0, 100));
		assertEquals(Collections.nCopies(100, ""), anna.received.subList(0, 100));
		assertEquals(NAME + "The Chat was cleaned from: mod", mod.received.get(100));
		assertEquals(NAME + "The Chat was cleaned! ", anna.received.get(100));
		assertEquals(101, anna.received.size());
	}

	@Test
	public void aCommandWithoutItsPermissionDoesNothing() {
		Player anna = server.join("anna");
		Player ben = server.join("ben", "chatmanager.teamchat");
		server.chat(anna, "/cc");
		server.chat(anna, "/teamchat hello");
		server.chat(anna, "/msg ben hello");
		server.chat(anna, "/globalmute");
		// Each of these four commands answers a missing permission with this same text.
		String nopermission = NAME + "You got no Permission for that! ";
		assertEquals(List.of(nopermission, nopermission, nopermission, nopermission), anna.received);
		// A refused /globalmute leaves the shared static flag off.
		assertFalse(main.main.globalmuteactive);
		// Without permission, /broadcast and /cmreload send nothing back, so anna's count stays at
		// 4.
		server.chat(anna, "/broadcast hello");
		server.chat(anna, "/cmreload");
		assertEquals(4, anna.received.size());
		// ben holds chatmanager.teamchat yet gets nothing, because anna's /teamchat and /msg were
		// refused.
		assertTrue(ben.received.isEmpty());
	}

	@Test
	public void teamchatReachesTheTeamOnly() {
		Player mod = server.join("mod", "chatmanager.teamchat");
		Player helper = server.join("helper", "chatmanager.teamchat");
		Player anna = server.join("anna");
		server.chat(mod, "/teamchat meeting now");
		// The team line puts the sender's name before "Team" and ends the message with a space.
		String line = NAME + "§8[§6mod§7->§6Team§8] §7meeting now ";
		assertEquals(List.of(line), mod.received);
		assertEquals(List.of(line), helper.received);
		assertTrue(anna.received.isEmpty());
		// With no words after it, /teamchat answers the sender with its usage line.
		server.chat(mod, "/teamchat");
		assertEquals(NAME + "Type in /teamchat <MESSAGE>! ", mod.received.get(1));
	}

	@Test
	public void msgIsShownToBoth() {
		Player anna = server.join("anna", "chatmanager.msg");
		Player ben = server.join("ben");
		Player carl = server.join("carl");
		server.chat(anna, "/msg ben see you soon");
		String line = NAME + "§8[§6anna§7->§6ben§7] see you soon ";
		assertEquals(List.of(line), anna.received);
		assertEquals(List.of(line), ben.received);
		// The private line goes only to sender and target; a third player sees nothing.
		assertTrue(carl.received.isEmpty());
	}

	@Test
	public void msgRefusesTooFewWordsItselfAndOfflinePlayers() {
		Player anna = server.join("anna", "chatmanager.msg");
		server.chat(anna, "/msg ben");
		server.chat(anna, "/msg anna hi");
		server.chat(anna, "/msg zoe hi");
		// The refusals come in this order: usage, messaging oneself, then a name no online player
		// has. "/msg ben" gets the usage line even though ben is offline, so the word count is
		// checked before the name.
		assertEquals(List.of(NAME + "Type in /msg <PERSON> <MESSAGE>! ", NAME + "Error!", NAME + "The Player is not online! "), anna.received);
	}

	@Test
	public void broadcastReachesEveryone() {
		Player mod = server.join("mod", "chatmanager.broadcast");
		Player anna = server.join("anna");
		server.chat(mod, "/broadcast server restarts");
		assertEquals(List.of(NAME + "server restarts "), anna.received);
		// The sender receives the broadcast like everyone else, then a confirmation.
		assertEquals(List.of(NAME + "server restarts ", NAME + "Message was broadcasted!"), mod.received);
		server.chat(mod, "/broadcast");
		assertEquals(NAME + "Type in /broadcast <Message>!", mod.received.get(2));
	}

	@Test
	public void cmreloadReadsTheAdminsEdits() throws Exception {
		Player admin = server.join("admin", "chatmanager.reload");
		// The edits reach the files after load has run, so only /cmreload can bring them in.
		Servers.write("config.yml", "'Prefix:': '&c[Chat] '");
		Servers.write("messages.yml", "'Message1:': Vote for us!");
		server.chat(admin, "/cmreload");
		server.chat(admin, "/cc");
		// admin lacks chatmanager.cc, so /cc shows the no-permission text, already under the
		// reloaded prefix.
		assertEquals(List.of("§c[Chat] Sucess!", "§c[Chat] You got no Permission for that! "), admin.received);
		assertEquals("Vote for us!", main.main.message1);
		// The file keeps the admin's & form; only the in-memory prefix gets § codes.
		assertEquals("&c[Chat] ", Servers.read("config.yml").get("Prefix:"));
		assertEquals("Vote for us!", Servers.read("messages.yml").get("Message1:"));
	}

}
