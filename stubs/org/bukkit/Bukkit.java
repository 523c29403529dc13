// Bukkit stand-in, for the server too.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Unlike Bukkit, an unknown command name gets a new Command rather than null, and registering
 * listeners or channels does nothing.
 */
public class Bukkit {
	private static final Map<String, Command> commands = new HashMap<>();
	public static Inventory createInventory(Player owner, int size, String title) { return new Inventory(size, title); }
	public static Command getPluginCommand(String name) { return commands.computeIfAbsent(name, Command::new); }
	public static boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		return getPluginCommand(words[0]).execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}
	public Bukkit getPluginManager() { return this; }
	public Bukkit getMessenger() { return this; }
	public void registerEvents(Listener listener, JavaPlugin plugin) {}
	public void registerOutgoingPluginChannel(JavaPlugin plugin, String channel) {}
}
