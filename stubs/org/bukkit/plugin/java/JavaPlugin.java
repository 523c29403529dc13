// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.Map;
import lombok.SneakyThrows;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike Bukkit, the folder is the class's simple name, and an existing file replaces the bundled
 * defaults instead of merging with them.
 */
public class JavaPlugin {
	@lombok.Getter private final Bukkit server = new Bukkit();
	private Map<String, Object> map;
	private FileConfiguration config;
	private final File file = new File("plugins/" + getClass().getSimpleName() + "/config.yml");
	public void onEnable() {}
	public Command getCommand(String name) { return Bukkit.getPluginCommand(name); }
	public FileConfiguration getConfig() {
		if (config == null) reloadConfig();
		return config;
	}
	@SneakyThrows
	public void reloadConfig() {
		try (InputStream in = file.exists() ? new FileInputStream(file) : getClass().getResourceAsStream("/config.yml")) {
			map = new Yaml().load(in);
		}
		config = new FileConfiguration(map);
	}
	@SneakyThrows
	public void saveConfig() {
		file.getParentFile().mkdirs();
		try (Writer out = new FileWriter(file)) { new Yaml().dump(map, out); }
	}
}
