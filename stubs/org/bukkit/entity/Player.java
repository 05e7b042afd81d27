// Stand-in for the Bukkit server API: a player; it prints and keeps what it is sent.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	final String name;
	final List<String> permissions;
	public final List<String> messages = new ArrayList<>();

	public Player(String name, String... permissions) {
		this.name = name;
		this.permissions = List.of(permissions);
	}

	public String getName() { return name; }

	/**
	 * Unlike Bukkit, plugin.yml permission defaults never apply.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission); }

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}
}
