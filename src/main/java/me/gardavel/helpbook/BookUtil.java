/*
 * Opens a book item in one player's book view by passing it straight to Player.openBook.
 */
package me.gardavel.helpbook;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class BookUtil {
	
	public void openBook(ItemStack book, Player player) {
		player.openBook(book);
	}

}
