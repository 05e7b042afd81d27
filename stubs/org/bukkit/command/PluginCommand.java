// Stand-in for the Bukkit server API: a command that a plug-in's plugin.yml declares.
package org.bukkit.command;

public class PluginCommand extends Command {
	public CommandExecutor executor;

	public void setExecutor(CommandExecutor executor) { this.executor = executor; }
}
