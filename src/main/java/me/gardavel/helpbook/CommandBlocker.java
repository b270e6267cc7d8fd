/*
 * Blocks the exact commands /? and /pl for players without helpbook.admin when the blockcommands
 * config flag is true, and shows the help book in their place.
 */
package me.gardavel.helpbook;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class CommandBlocker implements Listener {
	
	private Main plugin;
	private Commands cmd;
	
	public CommandBlocker(Main plugin, Commands cmd) {
		this.plugin = plugin;
		this.cmd = cmd;
	}
	
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onCommand(PlayerCommandPreprocessEvent e) {
		// The whole message must match, ignoring case, so a command with arguments such as "/pl x"
		// is not blocked.
		if(e.getMessage().equalsIgnoreCase("/?") || e.getMessage().equalsIgnoreCase("/pl")) {
			if(!e.getPlayer().hasPermission("helpbook.admin")) {
				if(plugin.getConfig().getBoolean("blockcommands")) {
					e.setCancelled(true);
					Commands.openBook(e.getPlayer());
				}
			}
		}
	}

}
