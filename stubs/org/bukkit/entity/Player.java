// Bukkit stand-in; plays the BungeeCord proxy too.
package org.bukkit.entity;

import com.google.common.io.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Records the server named in a BungeeCord Connect message instead of sending it; getOpenInventory
 * returns an Inventory, falling back to the player's own.
 */
@lombok.Getter
public class Player extends CommandSender {
	private final Inventory inventory = new Inventory(36, "Inventory");
	private Inventory openInventory;
	@lombok.Setter private ItemStack itemInHand = new ItemStack(Material.AIR);
	private String bungeeServer;
	public Player(boolean op) { super(op); }
	public Inventory getOpenInventory() { return openInventory == null ? inventory : openInventory; }
	public void openInventory(Inventory inventory) { openInventory = inventory; }
	public boolean performCommand(String command) { return Bukkit.dispatchCommand(this, command); }
	public void sendPluginMessage(JavaPlugin source, String channel, byte[] message) {
		ByteArrayDataInput in = ByteStreams.newDataInput(message);
		if (channel.equals("BungeeCord") && in.readUTF().equals("Connect")) bungeeServer = in.readUTF();
	}
}
