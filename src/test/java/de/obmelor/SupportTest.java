/*
 * Checks the support queue. A player who runs /support join waits, a holder of chatmanager.support
 * who runs it serves, and a scheduler tick pairs them. While paired, their chat goes only to each
 * other with role tags. /support next frees the supporter for another player, /support leave ends
 * a pairing from either side, and misuse answers Error!.
 */
package de.obmelor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class SupportTest {

	static final String NAME = CommandsTest.NAME;
	static final String WAIT = NAME + "You wait for a Supporter! You can leave with §6/support leave ";
	static final String JOINED = NAME + "You now speak with a supporter! Leave with §6/support leave ";
	static final String LEFT = NAME + "You can now chat as normal! ";
	static final String NEXT = NAME + "You wait for the next player...";

	Server server;
	Player sup;
	Player anna;
	Player ben;

	// anna waits, sup serves, and a tick pairs them
	@BeforeEach
	public void pair() throws Exception {
		server = Servers.start();
		sup = server.join("sup", "chatmanager.support");
		anna = server.join("anna");
		ben = server.join("ben");
		server.chat(anna, "/support join");
		server.chat(sup, "/support join");
		// Later one tick is enough to pair ben, so pairing is checked on every tick.
		Servers.ticks(server, 20);
	}

	@Test
	public void aWaitingPlayerIsPairedAndTheirChatStaysBetweenThem() {
		assertEquals(List.of(WAIT, JOINED), anna.received);
		// Joining as supporter first sends NEXT, then the pairing line naming anna.
		assertEquals(List.of(NEXT, NAME + "You now support: §6anna"), sup.received);
		server.chat(anna, "help me");
		server.chat(sup, "how can I help?");
		String asked = NAME + "§8[§6Player | anna§8] §7help me";
		String answered = NAME + "§8[§6Supporter | sup§8] §7how can I help?";
		// Both partners see the same two lines, tagged by role, and ben sees nothing.
		assertEquals(List.of(asked, answered), anna.received.subList(2, 4));
		assertEquals(List.of(asked, answered), sup.received.subList(2, 4));
		assertTrue(ben.received.isEmpty());
	}

	@Test
	public void theSupporterTakesTheNextPlayerThenLeaves() {
		server.chat(sup, "/support next");
		assertEquals(LEFT, anna.received.get(2));
		assertEquals(NEXT, sup.received.get(2));
		server.chat(anna, "thanks");
		// After next, anna's chat is public again, so ben gets it as plain chat.
		assertEquals("<anna> thanks", ben.received.get(0));
		server.chat(ben, "/support join");
		Servers.ticks(server, 1);
		assertEquals(NAME + "You now support: §6ben", sup.received.get(4));
		server.chat(sup, "/support leave");
		// When the supporter leaves, ben gets WAIT again: the player goes back to waiting rather
		// than to normal chat.
		assertEquals(List.of("<anna> thanks", WAIT, JOINED, WAIT), ben.received);
		assertEquals(LEFT, sup.received.get(5));
		server.chat(sup, "/support leave");
		// A second leave, with sup no longer in support, answers Error!.
		assertEquals(NAME + "Error!", sup.received.get(6));
	}

	@Test
	public void thePlayerLeavesAndCannotTakeNext() {
		// next from a player who is not serving answers Error! and leaves the pairing as it was.
		server.chat(anna, "/support next");
		server.chat(anna, "/support leave");
		assertEquals(List.of(NAME + "Error!", LEFT), anna.received.subList(2, 4));
		// anna's leave sends sup back to waiting for the next player.
		assertEquals(NEXT, sup.received.get(2));
		server.chat(anna, "/support leave");
		assertEquals(NAME + "Error!", anna.received.get(4));
		server.chat(ben, "/support join");
		server.chat(ben, "/support leave");
		// ben joins and leaves before any tick, so he is never paired.
		Servers.ticks(server, 1);
		assertEquals(List.of(WAIT, LEFT), ben.received);
		// sup's three lines are NEXT, the pairing with anna and NEXT after she left.
		assertEquals(3, sup.received.size());
	}

}
