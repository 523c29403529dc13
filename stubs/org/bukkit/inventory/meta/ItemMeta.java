// Bukkit stand-in.
package org.bukkit.inventory.meta;

@lombok.Data
public class ItemMeta {
	private String displayName;
	private java.util.List<String> lore;
}
