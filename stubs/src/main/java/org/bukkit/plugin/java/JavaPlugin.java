// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.logging.*;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.plugin.*;

public abstract class JavaPlugin implements Plugin
{
	private Server server;
	private PluginDescriptionFile description;
	private File dataFolder;
	private boolean enabled;

	public void init(Server server, PluginDescriptionFile description, File dataFolder)
	{
		this.server = server;
		this.description = description;
		this.dataFolder = dataFolder;
	}

	public void onEnable() {}
	public void onDisable() {}

	public void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
		if(enabled) onEnable();
		else onDisable();
	}

	public boolean isEnabled() { return enabled; }
	public Server getServer() { return server; }
	public File getDataFolder() { return dataFolder; }
	public PluginDescriptionFile getDescription() { return description; }
	public Logger getLogger() { return Logger.getLogger(description.getName()); }
	public Command getCommand(String name) { return server.getPluginCommand(name); }

	public void saveResource(String resourcePath, boolean replace)
	{
		File file = new File(dataFolder, resourcePath);
		file.getParentFile().mkdirs();
		try(InputStream in = getClass().getClassLoader().getResourceAsStream(resourcePath))
		{
			// With replace false, an existing file is skipped silently; Bukkit logs a warning.
			if(replace || !file.exists()) Files.copy(in, file.toPath());
		} catch(IOException e) { getLogger().log(Level.SEVERE, "Could not save " + file, e); }
	}
}
