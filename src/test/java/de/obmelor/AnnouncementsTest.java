/*
 * Checks the timed announcements. With default settings, the default messages reach online players
 * in turn as the scheduler ticks. With MessagesEnabled set to false, none arrive.
 */
package de.obmelor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

public class AnnouncementsTest {

	static final String NAME = CommandsTest.NAME;

	@Test
	public void theThreeMessagesTakeTurnsEveryIntervall() throws Exception {
		Server server = Servers.start();
		Player anna = server.join("anna");
		// Nothing has arrived by tick 59 and Message1 lands on tick 60. Each further 60 ticks
		// brings the next message, so 180 more ticks give three more, wrapping back to Message1.
		Servers.ticks(server, 59);
		assertTrue(anna.received.isEmpty());
		Servers.ticks(server, 1);
		assertEquals(List.of(NAME + "Please go in the Message.yml and change the messages! "), anna.received);
		Servers.ticks(server, 180);
		assertEquals(List.of(NAME + "Please go in the Message.yml and change the messages! ", NAME + "Plugin by SampleMaker! ",
				NAME + "Copyright SampleMaker! ", NAME + "Please go in the Message.yml and change the messages! "), anna.received);
	}

	@Test
	public void noAnnouncementsWhenMessagesAreDisabled() throws Exception {
		Servers.clean();
		// Keys are written quoted with their trailing colon, as the plug-in's files spell them.
		Servers.write("messages.yml", "'MessagesEnabled:': false");
		// The server is built by hand because Servers.start would wipe the file just written.
		Server server = new Server();
		server.load();
		Player anna = server.join("anna");
		Servers.ticks(server, 200);
		assertTrue(anna.received.isEmpty());
	}

}
