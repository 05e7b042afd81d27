// Stand-in for the Bukkit server API: a config.yml, handed on to the yamlconfiguration package.
package org.bukkit.configuration.file;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;

public class FileConfiguration {
	public final YamlConfiguration yaml = new YamlConfiguration();

	public String getString(String path) { return yaml.getString(path); }

	public void set(String path, Object value) { yaml.set(path, value); }

	public FileConfiguration options() { return this; }

	public void copyDefaults(boolean copy) { yaml.getOptions().setCopyDefaults(copy); }
}
