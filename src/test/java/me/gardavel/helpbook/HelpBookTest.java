/*
 * Runs the plugin through the stub server with standard output captured. Checks the help book,
 * admin-only reload and help pages, and the blocker's command redirects.
 */
package me.gardavel.helpbook;

import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

public class HelpBookTest {
	
	/**
	 * Lambdas implement hasPermission, the only abstract method: admin holds every permission,
	 * player none.
	 */
	Player admin = p -> true, player = p -> false;
	
	String run(CommandSender sender, String line) throws Exception {
		var out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		// Each call enables a fresh plugin instance, so no reloaded config carries over between
		// runs.
		JavaPlugin.enable().run(sender, line);
		return out.toString("UTF-8");
	}
	
	@Test
	public void helpOpensBook() throws Exception {
		assertEquals("§6Welcome!\n§7Use §a/help\n\n§6Rules\n§7Be kind.\n\n", run(player, "/help"));
		// A plain lambda here is a CommandSender but not a Player, so a message is expected
		// instead of book pages.
		assertTrue(run(p -> true, "help").contains("as a player"));
	}
	
	@Test
	public void reloadNeedsAdmin() throws Exception {
		assertTrue(run(admin, "/help reload").contains("Reloaded!"));
		assertEquals(run(player, "/help"), run(player, "/help reload"));
	}
	
	@Test
	public void helpPageNeedsAdmin() throws Exception {
		assertTrue(run(admin, "/help help").contains("Reloads"));
		assertTrue(run(player, "/help help").contains("Insufficient"));
	}
	
	@Test
	public void blockerOpensBook() throws Exception {
		assertEquals(run(player, "/help"), run(player, "/?"));
		assertEquals(run(player, "/pl x"), run(admin, "/pl"));
	}
}
