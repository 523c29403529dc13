// Bukkit stand-in.
package org.bukkit;

/**
 * Holds only three of Bukkit's color and format codes.
 */
@lombok.RequiredArgsConstructor
public enum ChatColor {
	GREEN('a'), RED('c'), BOLD('l');
	private final char code;
	public String toString() { return "\u00A7" + code; }
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		return textToTranslate.replaceAll("\\Q" + altColorChar + "\\E(?=[0-9a-fk-orA-FK-OR])", "\u00A7");
	}
}
