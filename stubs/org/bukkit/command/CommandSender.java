// Bukkit stand-in.
package org.bukkit.command;

import java.util.*;

/**
 * Every permission check just returns the op flag.
 */
@lombok.Getter
@lombok.RequiredArgsConstructor
public class CommandSender {
	private final boolean op;
	private final List<String> messages = new ArrayList<>();
	public void sendMessage(String message) { messages.add(message); }
	public boolean hasPermission(String permission) { return op; }
}
