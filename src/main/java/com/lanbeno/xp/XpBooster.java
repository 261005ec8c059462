/*
 * Plugin entry point: on enable it stores itself in the static instance, starts bStats metrics,
 * creates and loads the YAML files, registers the event listeners and wires the bxp command to its
 * executor and tab completer. The instance must be set before config.createFiles() runs, because
 * Config finds the data folder through getInstance(). The instance is cleared on disable.
 */
package com.lanbeno.xp;

import com.lanbeno.xp.command.Commands;
import com.lanbeno.xp.command.Completions;
import com.lanbeno.xp.listeners.ActionListener;
import com.lanbeno.xp.listeners.EntityBreedListener;
import com.lanbeno.xp.utils.Config;
import com.lanbeno.xp.utils.Options;
import org.bstats.bukkit.Metrics;

import org.bukkit.plugin.java.JavaPlugin;

public class XpBooster extends JavaPlugin
{
	public static XpBooster instance;
	private Config config = new Config();
	
	@Override
	public void onEnable()
	{
		XpBooster.instance = this;
		
		int pluginId = 15216;
		new Metrics(this, pluginId);
		
		// Files
		config.createFiles();
		
		// Events
		getServer().getPluginManager().registerEvents(new ActionListener(), this);
		
		// The breed listener is registered only when Options.getVersion() is 10 or higher, since
		// its event class is absent below that. Lower versions log a warning and leave breeding XP
		// unchanged.
		if ( Options.getVersion() >= 10) 
		{
			getServer().getPluginManager().registerEvents(new EntityBreedListener(), this);
		} else getLogger().warning("EntityBreedEvent event will not be registered since it does not exist in this version");
		
		// Commands
		getCommand("bxp").setExecutor(new Commands());
		getCommand("bxp").setTabCompleter(new Completions());
	}
	
	@Override
	public void onDisable() { XpBooster.instance = null; }
	
	public static XpBooster getInstance() { return XpBooster.instance; }
}
