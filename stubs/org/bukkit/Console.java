// The stand-in server's console (no Minecraft server is served here): loads the plug-in with the current folder as the server's folder,
// ticks 20 times a second, and reads players' lines from standard input (see README).
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;

import org.bukkit.entity.Player;

public class Console {

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		synchronized (server) {
			server.load();
		}
		Thread ticker = new Thread(() -> {
			while (true) {
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					return;
				}
				synchronized (server) {
					server.tick();
				}
			}
		});
		ticker.setDaemon(true);
		ticker.start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
			String[] words = line.trim().split("\\s+", 2);
			if (words[0].isEmpty()) continue;
			String rest = words.length > 1 ? words[1] : "";
			if (words[0].equals("wait")) {
				Thread.sleep((long) (Double.parseDouble(rest) * 1000));
				continue;
			}
			synchronized (server) {
				if (words[0].equals("join")) {
					String[] join = rest.split("\\s+");
					server.join(join[0], Arrays.copyOfRange(join, 1, join.length));
					continue;
				}
				boolean sign = words[0].equals("sign");
				if (sign) {
					words = rest.split("\\s+", 2);
					rest = words.length > 1 ? words[1] : "";
				}
				Player player = server.getPlayer(words[0]);
				if (player == null) {
					System.out.println(words[0] + " is not online.");
				} else if (sign) {
					server.sign(player, rest.split("\\|", -1));
				} else {
					server.chat(player, rest);
				}
			}
		}
		ticker.interrupt();
		synchronized (server) {
			server.disable();
		}
	}

}
