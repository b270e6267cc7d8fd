// Stand-in.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

public class BookMeta {
	
	public List<String> pages = new ArrayList<>();
	
	/**
	 * Discarded here; Bukkit stores the title.
	 */
	public void setTitle(String title) {
	}
	
	public void setAuthor(String author) {
	}
	
	public void addPage(String... pages) {
		this.pages.addAll(List.of(pages));
	}
}
