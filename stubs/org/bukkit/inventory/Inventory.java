// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.*;

@lombok.RequiredArgsConstructor
public class Inventory {
	@lombok.Getter private final int size;
	@lombok.Getter private final String title;
	private final Map<Integer, ItemStack> items = new HashMap<>();
	public ItemStack getItem(int index) { return items.get(index); }
	/**
	 * Unlike Bukkit, any index is accepted, even past size.
	 */
	public void setItem(int index, ItemStack item) { items.put(index, item); }
}
