/*
 * Handles the help command and builds the help book. onCommand chooses a reply from the argument
 * count and the helpbook.admin permission: players mostly get the book, and admins can also reload
 * the config or list the commands. openBook turns the config pages from getPages into a written
 * book and hands it to the plugin's book utility. Because openBook reads the static plugin field,
 * a Commands instance must be constructed before anything calls it.
 */
package me.gardavel.helpbook;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BookMeta;

public class Commands implements CommandExecutor {
	
	private static Main plugin;
	
	public Commands(Main plugin) {
		Commands.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		Player p = sender instanceof Player ? (Player) sender : null;
		// With more than one argument, admins get an error, while a non-admin player gets the book
		// instead.
		if(args.length > 1) {
			if(sender.hasPermission("helpbook.admin")) {
				sender.sendMessage(ChatColor.RED + "Too many arguments. Use /tutorial help to see available commands!");
			} else {
				if (sender instanceof Player) {
					openBook(p);
				} else {
					sender.sendMessage("§cThis command can only be performed as a player!");
				}
			}
		} else if(args.length == 0) {
			if (sender instanceof Player) {
				openBook(p);
			} else {
				sender.sendMessage("§cThis command can only be performed as a player!");
			}
		} else if(args.length == 1) {
			// A non-admin player who types reload gets the book rather than an error; only a
			// non-admin non-player sees the permission message.
			if(args[0].equalsIgnoreCase("reload")) {
				if(sender.hasPermission("helpbook.admin")) {
					plugin.reloadConfig();
					sender.sendMessage(ChatColor.GOLD + "[HelpBook]" + ChatColor.GREEN + " Configuration Reloaded!");
				}else if (sender instanceof Player) {
					openBook(p);
				}
				else {
					sender.sendMessage(ChatColor.RED + "Insufficient Permission!");
				}
			} else if(args[0].equalsIgnoreCase("help")) {
				if(sender.hasPermission("helpbook.admin")) {
					ShowHelp(sender);
				}else {
					sender.sendMessage(ChatColor.RED + "Insufficient Permission!");
				}
			}
		}
		// Every branch returns true, including a single unrecognised argument that sends nothing,
		// so Bukkit never prints the command's usage text.
		return true;
	}
	
	public static void openBook(Player player) {
		ItemStack book = new ItemStack(Material.WRITTEN_BOOK);
		BookMeta bm = (BookMeta)book.getItemMeta();
		bm.setTitle("");
		bm.setAuthor("");
		for(String page : getPages()) {
			// Each page's alternate colour codes such as "&6" are converted to section-sign codes
			// before the page is added.
			bm.addPage(ChatColor.translateAlternateColorCodes('&', page));
		}
		book.setItemMeta(bm);
		plugin.getBookUtil().openBook(book, player);
	}

	// Each key under "pages" becomes one book page, its lines joined by newlines
	public static List<String> getPages(){
		List<String> pages = new ArrayList<>();
		for(String page : Main.getInstance().getConfig().getConfigurationSection("pages").getKeys(false)) {
			List<String> content = Main.getInstance().getConfig().getStringList("pages." + page);
			// Every line gets a trailing newline, so the lines ["A", "B"] become the page
			// "A\nB\n".
			String ser = "";
			for(String cont : content) {
				ser += cont + "\n";
			}
			pages.add(ser);
		}
		return pages;
	}
	
	private void ShowHelp(CommandSender sender) {
		sender.sendMessage("§7§m----------[§6HelpBook§7]§m----------");
		sender.sendMessage(" ");
		sender.sendMessage("§6/help help §7- Shows this page");
		sender.sendMessage("§6/help reload §7- Reloads the config.");
		sender.sendMessage("§6/help §7- Opens the help book!");
		sender.sendMessage(" ");
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6HelpBook - SampleDev"));
		sender.sendMessage(" ");
		sender.sendMessage("§7§m----------[§6HelpBook§7]§m----------");
	}

}
