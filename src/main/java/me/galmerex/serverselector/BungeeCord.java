/*
 * Asks the BungeeCord proxy to move a player to another server by sending "Connect" and the server
 * name on the BungeeCord plugin channel.
 */
package me.galmerex.serverselector;

import com.google.common.io.ByteArrayDataOutput;
import com.google.common.io.ByteStreams;

import org.bukkit.entity.Player;

public class BungeeCord {
	
	public static void connectToBungeeServer(Player p, String servername) {
		ByteArrayDataOutput out = ByteStreams.newDataOutput();
		out.writeUTF("Connect");
		out.writeUTF(servername);
		p.sendPluginMessage(ServerSelector.getInstance(), "BungeeCord", out.toByteArray());
	}
	
}
