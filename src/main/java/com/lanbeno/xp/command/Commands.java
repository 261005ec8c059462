/*
 * Handles the bxp command. With no arguments it prints usage, reload rereads both YAML files, and
 * each boost-<kind> subcommand stores a whole-number multiplier under xp.booster-<kind> in
 * config.yml and reports it. Permission checks go through Options.permission with a suffix such as
 * command.boost. Replies use messages.yml templates with %prefix% and %value% filled in and
 * colours applied by Options.color.
 */
package com.lanbeno.xp.command;

import com.lanbeno.xp.utils.Config;
import com.lanbeno.xp.utils.Options;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Commands implements CommandExecutor
{
	/**
	 * Read once when the executor is built in onEnable, and reload does not touch it, so a changed
	 * prefix appears in replies only after the plugin is enabled again.
	 */
	private String prefix = Config.getSetting().getString("prefix");
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
	{
		if(args.length == 0) 
		{
			// /bxp
			if(sender instanceof Player && !Options.permission(sender, "command")) return true;
			
			sender.sendMessage(Options.color(Config.getMessage().getString("bxp-usage").replace("%prefix%", prefix))); return true;
			
		} else if(args[0].equalsIgnoreCase("reload")) 
		{
			// /bxp reload
			if(!Options.permission(sender, "command.reload")) return true;
			
			// Both files are replaced before the reply below is built, so the reload message
			// already comes from the new messages.yml.
			Config.reload();
			
			sender.sendMessage(Options.color(Config.getMessage().getString("reload").replace("%prefix%", prefix)));	
		} else if(args[0].matches("(?i)boost-(blocks|breed|cook|fish|mobs|throw)") && !(args.length > 1 && args[1].matches("-?\\d{1,9}"))) 
		{
			// /bxp boost-<kind> without a whole number
			if(Options.permission(sender, "command.boost")) sender.sendMessage(Options.color(Config.getMessage().getString("bxp-usage").replace("%prefix%", prefix)));
		} else if(args[0].equalsIgnoreCase("boost-blocks")) 
		{
			// /bxp boost-blocks
			if(!Options.permission(sender, "command.boost")) return true;
			
			// parseInt cannot throw here: the earlier regex branch catches any boost-<kind> whose
			// second argument is missing or is not an optional minus and 1 to 9 digits, and nine
			// digits fit in an int. For example, "boost-blocks 12" reaches this line, while
			// "boost-blocks 1234567890" or "boost-blocks x" gets the usage text instead.
			int value = Integer.parseInt(args[1]);
			
			// Saved to disk at once, and the listeners read the multiplier on every event, so the
			// change applies without a reload. Zero and negative values are stored as given.
			Config.set("xp.booster-blocks", value);
			
			sender.sendMessage(Options.color(Config.getMessage().getString("value-change.blocks").replace("%prefix%", prefix).replace("%value%", String.valueOf(value))));
		} else if(args[0].equalsIgnoreCase("boost-breed")) 
		{
			// /bxp boost-breed
			if(!Options.permission(sender, "command.boost")) return true;
			
			int value = Integer.parseInt(args[1]);
			
			Config.set("xp.booster-breed", value);
			
			sender.sendMessage(Options.color(Config.getMessage().getString("value-change.breed").replace("%prefix%", prefix).replace("%value%", String.valueOf(value))));	
		} else if(args[0].equalsIgnoreCase("boost-cook")) 
		{			
			// /bxp boost-cook
			if(!Options.permission(sender, "command.boost")) return true;
			
			int value = Integer.parseInt(args[1]);
			
			Config.set("xp.booster-cook", value);
			
			sender.sendMessage(Options.color(Config.getMessage().getString("value-change.cook").replace("%prefix%", prefix).replace("%value%", String.valueOf(value))));	
		} else if(args[0].equalsIgnoreCase("boost-fish")) 
		{
			// /bxp boost-fish
			if(!Options.permission(sender, "command.boost")) return true;
			
			int value = Integer.parseInt(args[1]);
			
			Config.set("xp.booster-fish", value);
			
			sender.sendMessage(Options.color(Config.getMessage().getString("value-change.fish").replace("%prefix%", prefix).replace("%value%", String.valueOf(value))));	
		} else if(args[0].equalsIgnoreCase("boost-mobs")) 
		{
			// /bxp boost-mobs
			if(!Options.permission(sender, "command.boost")) return true;
			
			int value = Integer.parseInt(args[1]);
			
			Config.set("xp.booster-mobs", value);
			
			sender.sendMessage(Options.color(Config.getMessage().getString("value-change.mobs").replace("%prefix%", prefix).replace("%value%", String.valueOf(value))));	
		} else if(args[0].equalsIgnoreCase("boost-throw")) 
		{
			// /bxp boost-throw
			if(!Options.permission(sender, "command.boost")) return true;
			
			int value = Integer.parseInt(args[1]);
			
			Config.set("xp.booster-throw", value);
			
			sender.sendMessage(Options.color(Config.getMessage().getString("value-change.throw").replace("%prefix%", prefix).replace("%value%", String.valueOf(value))));	
		}
		
		// Every branch that does not return early ends here, including unknown subcommands, which
		// get no reply. Returning true also stops the server from printing its own usage line.
		return true;
	}
}
