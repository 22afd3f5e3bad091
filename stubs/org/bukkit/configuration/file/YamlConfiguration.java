// Stand-in for Bukkit's org.bukkit.configuration.file.YamlConfiguration (the Minecraft server API is not served here): reads and writes
// the keys as YAML through SnakeYAML; with copyDefaults, save also writes the defaults of keys not set.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration configuration = new YamlConfiguration();
		if (file.exists()) {
			try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
				// Malformed YAML throws out of here, whereas Bukkit logs it and returns an empty
				// configuration.
				Map<String, Object> loaded = new Yaml().load(reader);
				if (loaded != null) configuration.values.putAll(loaded);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return configuration;
	}

	public void save(File file) throws IOException {
		Map<String, Object> written = new LinkedHashMap<String, Object>();
		if (copyDefaults) written.putAll(defaults);
		written.putAll(values);
		file.getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer writer = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
			new Yaml(options).dump(written, writer);
		}
	}

}
