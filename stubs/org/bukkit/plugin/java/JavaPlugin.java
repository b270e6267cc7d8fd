// Bukkit server and plugin base stand-in.
package org.bukkit.plugin.java;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	
	private final Map<String, Command> commands = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();
	private Section config;
	
	public static JavaPlugin enable() throws Exception {
		var yml = load("plugin.yml");
		var plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		yml.getConfigurationSection("commands").getKeys(false).forEach(name -> plugin.commands.put(name, new Command()));
		plugin.onEnable();
		return plugin;
	}
	
	public void onEnable() {
	}
	
	public JavaPlugin getServer() {
		return this;
	}
	
	public JavaPlugin getPluginManager() {
		return this;
	}
	
	/**
	 * The plugin argument is ignored here.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}
	
	public Command getCommand(String name) {
		return commands.get(name);
	}
	
	public void saveDefaultConfig() {
		reloadConfig();
	}
	
	public Section getConfig() {
		return config;
	}
	
	public void reloadConfig() {
		config = load("config.yml");
	}
	
	private static Section load(String name) {
		return new Section(new Yaml().load(JavaPlugin.class.getResourceAsStream("/" + name)));
	}
	
	public void run(CommandSender sender, String line) throws Exception {
		if (sender instanceof Player player) {
			var event = new PlayerCommandPreprocessEvent(player, line);
			for (Listener listener : listeners) {
				for (var method : listener.getClass().getMethods()) {
					if (method.isAnnotationPresent(EventHandler.class)) {
						// Every annotated method gets the event whatever its priority, and even
						// after an earlier handler cancelled it, unlike Bukkit.
						method.invoke(listener, event);
					}
				}
			}
			if (event.cancelled) {
				return;
			}
		}
		var words = line.replaceFirst("^/", "").split(" ");
		var command = commands.get(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command.");
		} else {
			// The boolean result is ignored; Bukkit shows the command's usage text when an
			// executor returns false.
			command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}
	
	public static void main(String[] permissions) throws Exception {
		var plugin = enable();
		Player player = List.of(permissions)::contains;
		CommandSender console = player::hasPermission;
		var in = new Scanner(System.in);
		while (in.hasNextLine()) {
			var line = in.nextLine();
			plugin.run(line.startsWith("/") ? player : console, line);
		}
	}
	
	public static class Section extends LinkedHashMap<String, Object> {
		
		Section(Map<?, ?> yaml) {
			yaml.forEach((key, value) -> put("" + key, value instanceof Map<?, ?> map ? new Section(map) : value));
		}
		
		Object find(String path) {
			Object value = this;
			for (String key : path.split("\\.")) {
				value = ((Section) value).get(key);
			}
			return value;
		}
		
		public boolean getBoolean(String path) {
			return Boolean.TRUE.equals(find(path));
		}
		
		public Section getConfigurationSection(String path) {
			return (Section) find(path);
		}
		
		public Set<String> getKeys(boolean deep) {
			// The deep flag is ignored, so only top-level keys come back.
			return keySet();
		}
		
		public List<String> getStringList(String path) {
			return (List<String>) find(path);
		}
	}
}
