// Stand-in for the Bukkit server API: the server.
package org.bukkit;

import java.util.*;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
	static final List<Player> players = new ArrayList<>();
	public static final Map<String, PluginCommand> commands = new HashMap<>();
	static final PluginManager pluginManager = new PluginManager();
	static final CommandSender console = new CommandSender() {
		public String getName() { return "CONSOLE"; }
		public void sendMessage(String message) { System.out.println(message); }
		public boolean hasPermission(String permission) { return true; }
	};

	/**
	 * Only a whole name, ignoring case, is matched here; Bukkit also falls back to a player whose
	 * name starts with it.
	 */
	public static Player getPlayer(String name) {
		for (Player player : players) if (player.getName().equalsIgnoreCase(name)) return player;
		return null;
	}

	public static Collection<Player> getOnlinePlayers() { return players; }

	public static CommandSender getConsoleSender() { return console; }

	public static PluginManager getPluginManager() { return pluginManager; }

	public static boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		PluginCommand command = commands.get(words[0]);
		return command != null && command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
	}
}
