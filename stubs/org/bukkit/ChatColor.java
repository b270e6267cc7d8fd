// Stand-in.
package org.bukkit;

public enum ChatColor {
	GOLD, RED, GREEN;
	
	public String toString() {
		return "§" + "6ca".charAt(ordinal());
	}
	
	/**
	 * The following code letter keeps its case here, unlike Bukkit, which lowercases it.
	 */
	public static String translateAlternateColorCodes(char alt, String text) {
		return text.replaceAll("(?i)" + alt + "(?=[0-9a-fk-or])", "§");
	}
}
