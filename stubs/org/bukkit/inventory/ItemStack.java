// Bukkit stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * The amount argument is ignored, unlike Bukkit.
 */
@lombok.RequiredArgsConstructor
public class ItemStack {
	@lombok.Getter private final Material type;
	@lombok.Setter private ItemMeta itemMeta;
	public ItemStack(Material type, int amount) { this(type); }
	public boolean hasItemMeta() { return itemMeta != null; }
	public ItemMeta getItemMeta() { return itemMeta == null ? new ItemMeta() : itemMeta; }
}
