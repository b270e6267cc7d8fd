/*
 * Plugin entry point that, on enable, publishes itself as the static instance and saves the
 * default config. It then builds one Commands object, shared by the help command executor and the
 * CommandBlocker listener.
 */
package me.gardavel.helpbook;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	private static Main instance;
	private BookUtil bookUtil = new BookUtil();
	
	public static Main getInstance() {
		return instance;
	}
	
	public BookUtil getBookUtil() {
		return bookUtil;
	}
	
	@Override
	public void onEnable() {
		// Set before anything else, so getInstance returns null until the server enables the
		// plugin.
		instance = this;
		saveDefaultConfig();
		Commands cmd = new Commands(this);
		getCommand("help").setExecutor(cmd);
		getServer().getPluginManager().registerEvents(new CommandBlocker(this, cmd), this);
	}

}
