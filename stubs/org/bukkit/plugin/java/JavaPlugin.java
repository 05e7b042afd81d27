// Stand-in for the Bukkit server API: a plug-in, its config.yml and its commands.
package org.bukkit.plugin.java;

import java.io.File;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	public YamlConfiguration description;
	FileConfiguration config;

	public void onEnable() {}

	File configFile() { return new File("plugins/" + description.getString("name"), "config.yml"); }

	public FileConfiguration getConfig() {
		if (config == null) {
			config = new FileConfiguration();
			try {
				// Only the file on disk is read; Bukkit also sets the jar's config.yml as
				// defaults.
				if (configFile().exists()) config.yaml.load(configFile());
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
		return config;
	}

	public void saveConfig() {
		configFile().getParentFile().mkdirs();
		try {
			getConfig().yaml.save(configFile());
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public PluginCommand getCommand(String name) {
		if (!description.contains("commands." + name)) return null;
		return Bukkit.commands.computeIfAbsent(name, key -> new PluginCommand());
	}
}
