/*
 * Checks the chat and sign listeners on a server whose blacklist.txt holds only "idiot".
 * Blacklisted words are starred unless the speaker has chatmanager.blacklist. Colour codes written
 * with & turn into § codes in chat and on signs only for chatmanager.color. /globalmute toggles a
 * mute that spares holders of chatmanager.globalmute.
 */
package de.obmelor;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class ChatTest {

	static final String NAME = CommandsTest.NAME;

	Server server;
	Player anna;

	@BeforeEach
	public void start() throws Exception {
		server = Servers.start("idiot");
		anna = server.join("anna");
	}

	@Test
	public void blacklistedWordsAreStarredForPlayersWithoutChatmanagerBlacklist() {
		Player mod = server.join("mod", "chatmanager.blacklist");
		server.chat(anna, "you idiot");
		server.chat(mod, "no idiot here");
		// The five-letter word comes out as three stars, so the star count does not follow the
		// word's length here.
		assertEquals(List.of("<anna> you ***", "<mod> no idiot here"), anna.received);
	}

	@Test
	public void colourCodesTurnIntoSectionSignsForChatmanagerColor() {
		Player painter = server.join("painter", "chatmanager.color");
		server.chat(painter, "&ared text");
		server.chat(anna, "&ared text");
		assertEquals(List.of("<painter> §ared text", "<anna> &ared text"), anna.received);
	}

	@Test
	public void signColoursForChatmanagerColor() {
		Player painter = server.join("painter", "chatmanager.color");
		// server.sign pads missing lines with empty strings, so each result has four entries and
		// only given lines are coloured.
		assertArrayEquals(new String[] { "§aShop", "§bopen", "", "" }, server.sign(painter, "&aShop", "&bopen"));
		assertArrayEquals(new String[] { "&aShop", "", "", "" }, server.sign(anna, "&aShop"));
	}

	@Test
	public void globalmuteSilencesPlayersWithoutChatmanagerGlobalmute() {
		Player mod = server.join("mod", "chatmanager.globalmute");
		server.chat(mod, "/globalmute");
		server.chat(anna, "hello");
		server.chat(mod, "quiet please");
		// anna's blocked line reaches only her, as the mute notice, while mod's line still goes to
		// everyone.
		assertEquals(List.of(NAME + "You cant write when Globalmute is activated!", "<mod> quiet please"), anna.received);
		server.chat(mod, "/globalmute");
		server.chat(anna, "hello");
		// Index 2 comes after the notice and mod's line, so after the second toggle anna's chat
		// goes through again.
		assertEquals("<anna> hello", anna.received.get(2));
		// The activation and deactivation notices appear only in mod's list, not anna's, so they
		// go to the player who toggled.
		assertEquals(List.of(NAME + "Globalmute was activated! You cant write anymore!", "<mod> quiet please",
				NAME + "Globalmute was deactivated! You can write now!", "<anna> hello"), mod.received);
	}

}
