// Bukkit stand-in.
package org.bukkit.command;

/**
 * Unlike Bukkit, execute throws when no executor is set.
 */
@lombok.RequiredArgsConstructor
public class Command {
	@lombok.Getter private final String name;
	@lombok.Setter private CommandExecutor executor;
	public boolean execute(CommandSender sender, String label, String[] args) { return executor.onCommand(sender, this, label, args); }
}
