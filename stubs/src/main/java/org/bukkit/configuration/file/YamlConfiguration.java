// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.File;
import java.util.logging.*;

public class YamlConfiguration extends FileConfiguration
{
	public static YamlConfiguration loadConfiguration(File file)
	{
		YamlConfiguration config = new YamlConfiguration();
		try { if(file.exists()) config.load(file); }
		catch(Exception e) { Logger.getLogger("Server").log(Level.SEVERE, "Cannot load " + file, e); }
		return config;
	}
}
