// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.util.*;

/**
 * Unlike Bukkit, missing paths can make the getters throw, getKeys ignores deep and copyDefaults
 * does nothing.
 */
@lombok.RequiredArgsConstructor
public class FileConfiguration {
	private final Map<String, Object> map;
	private Object get(String path) {
		Object value = map;
		for (String key : path.split("\\.")) value = ((Map<String, Object>) value).get(key);
		return value;
	}
	public String getString(String path) { return (String) get(path); }
	public int getInt(String path) { return (Integer) get(path); }
	public boolean getBoolean(String path) { return (Boolean) get(path); }
	public List<String> getStringList(String path) { return (List<String>) get(path); }
	public FileConfiguration getConfigurationSection(String path) { return new FileConfiguration((Map<String, Object>) get(path)); }
	public Set<String> getKeys(boolean deep) { return map.keySet(); }
	public FileConfiguration options() { return this; }
	public void copyDefaults(boolean value) {}
}
