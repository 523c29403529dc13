// Bukkit stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

@lombok.Data
public class InventoryClickEvent {
	/**
	 * Player here; Bukkit's getWhoClicked returns HumanEntity.
	 */
	private final Player whoClicked;
	private final ItemStack currentItem;
	private boolean cancelled;
}
