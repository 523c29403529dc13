// Bukkit stand-in.
package org.bukkit;

/**
 * Only five of Bukkit's materials exist here.
 */
@lombok.RequiredArgsConstructor
public enum Material {
	AIR(0), GRASS(2), STAINED_GLASS_PANE(160), DIAMOND_SWORD(276), COMPASS(345);
	private final int id;
	public static Material getMaterial(int id) {
		for (Material material : values()) if (material.id == id) return material;
		return null;
	}
}
