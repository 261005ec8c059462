/*
 * Holds config.yml and messages.yml in static fields that the other classes read. createFiles must
 * run first, from onEnable after the plugin instance is set. It copies the bundled default of each
 * missing file into the data folder and then loads both. reload rereads both files from disk. set
 * changes one value in memory and saves config.yml straight away.
 */
package com.lanbeno.xp.utils;

import com.lanbeno.xp.XpBooster;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Config
{
	private static File configFile;
	private static File messagesFile;
	
	private static FileConfiguration config;
	private static FileConfiguration messages;
	
	public void createFiles()
	{
		configFile = new File(XpBooster.getInstance().getDataFolder(), "config.yml");
        messagesFile = new File(XpBooster.getInstance().getDataFolder(), "messages.yml");
        
        if(!configFile.exists())
        {
            configFile.getParentFile().mkdirs();
            // With false, an existing file is never overwritten, so user edits survive.
            XpBooster.getInstance().saveResource("config.yml", false);
        }

        if(!messagesFile.exists())
        {
            messagesFile.getParentFile().mkdirs();
            XpBooster.getInstance().saveResource("messages.yml", false);
        }

        config = new YamlConfiguration();
        messages = new YamlConfiguration();

        // On a load error the trace is printed and the empty YamlConfiguration stays in place, so
        // lookups return defaults such as 0 or null.
        try
        {
            config.load(configFile);
            messages.load(messagesFile);
        } catch(IOException | InvalidConfigurationException e) { e.printStackTrace(); }
	}
	
	public static void reload()
	{
		// Unlike load, loadConfiguration logs a bad file and returns an empty configuration
		// instead of throwing.
		config = YamlConfiguration.loadConfiguration(configFile);
		messages = YamlConfiguration.loadConfiguration(messagesFile);
	}
	
	public static FileConfiguration getSetting() { return config; }
	public static FileConfiguration getMessage() { return messages; }
	
	/**
	 * Saving writes the whole in-memory config, so hand edits made to config.yml since the last
	 * load are overwritten.
	 */
	public static void set(String path, Object value) { config.set(path, value); Config.saveConfig(); }
	
	public static void saveConfig() { try { config.save(configFile); } catch(IOException e) { e.printStackTrace(); }}
}
