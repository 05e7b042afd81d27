// Stand-in for the Bukkit server API: an example host: enables the plug-in, then reads standard input.
package org.bukkit;

import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Scanner;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer {

	public static void enable() throws Exception {
		YamlConfiguration yml = YamlConfiguration.loadConfiguration(new InputStreamReader(StandInServer.class.getResourceAsStream("/plugin.yml"), "UTF-8"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getString("main")).getConstructor().newInstance();
		plugin.description = yml;
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		enable();
		Scanner in = new Scanner(System.in, "UTF-8");
		while (in.hasNextLine()) {
			String[] words = in.nextLine().trim().split("\\s+");
			if (words.length < 2) continue;
			CommandSender sender = words[0].equals("console") ? Bukkit.getConsoleSender() : Bukkit.getPlayer(words[0]);
			// Join adds the player but calls no PlayerJoinEvent, unlike Bukkit, which fires one;
			// only quit calls an event here.
			if (words[0].equals("join")) {
				Bukkit.players.add(new Player(words[1], Arrays.copyOfRange(words, 2, words.length)));
			} else if (words[0].equals("quit")) {
				Player player = Bukkit.getPlayer(words[1]);
				Bukkit.players.remove(player);
				Bukkit.getPluginManager().callEvent(new PlayerQuitEvent(player));
			} else if (sender != null) {
				Bukkit.dispatchCommand(sender, String.join(" ", Arrays.copyOfRange(words, 1, words.length)));
			}
		}
	}
}
