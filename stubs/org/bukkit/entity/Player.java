// Stand-in.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public interface Player extends CommandSender {
	/**
	 * Prints the pages instead of opening Bukkit's book screen.
	 */
	default void openBook(ItemStack book) {
		book.getItemMeta().pages.forEach(System.out::println);
	}
}
