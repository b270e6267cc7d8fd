// Stand-in.
package org.bukkit;

/**
 * Only WRITTEN_BOOK exists, unlike Bukkit's full enum.
 */
public enum Material {
	WRITTEN_BOOK
}
