package de.obmelor;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.Server;
import org.yaml.snakeyaml.Yaml;

// Starts the plug-in in the stand-in server as a server does, in a fresh plugins/ChatManager folder.
public final class Servers {

	/**
	 * This path is relative to the working directory, as a server's plugins folder is to its own.
	 */
	public static final File FOLDER = new File("plugins/ChatManager");

	public static void clean() {
		FOLDER.mkdirs();
		// Only plain files and empty folders are deleted. The folder itself stays.
		for (File file : FOLDER.listFiles()) file.delete();
	}

	public static void write(String name, String... lines) throws IOException {
		// Each argument becomes one line, and an existing file is overwritten.
		Files.write(new File(FOLDER, name).toPath(), Arrays.asList(lines), StandardCharsets.UTF_8);
	}

	public static Map<String, Object> read(String name) throws IOException {
		try (Reader reader = Files.newBufferedReader(new File(FOLDER, name).toPath(), StandardCharsets.UTF_8)) {
			// An empty file gives null.
			return new Yaml().load(reader);
		}
	}

	// a clean folder, with blacklist.txt holding these words when any are given
	public static Server start(String... blacklist) throws Exception {
		clean();
		// With no words, blacklist.txt is left out, so load broadcasts that it was not found.
		if (blacklist.length > 0) write("blacklist.txt", blacklist);
		Server server = new Server();
		server.load();
		return server;
	}

	public static void ticks(Server server, int count) {
		for (int i = 0; i < count; i++) server.tick();
	}

}
