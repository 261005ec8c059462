/*
 * Tab completion for bxp. The first argument offers only the subcommands the sender has permission
 * for. The second offers numbers after a boost subcommand. Both lists are filtered against what
 * has been typed by StringUtil.copyPartialMatches.
 */
package com.lanbeno.xp.command;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.util.StringUtil;

public class Completions implements TabCompleter
{
	@Override
	public List<String> onTabComplete(CommandSender sender, Command command, String label, String[] args)
	{
		
		List<String> complete = new ArrayList<>();
		
		List<String> matches = new ArrayList<>();
		
		if(args.length == 1)  
		{
			if(hasPermission(sender, "command.reload")) complete.add("reload");
			if(hasPermission(sender, "command.boost")) complete.add("boost-blocks");
			if(hasPermission(sender, "command.boost")) complete.add("boost-breed");
			if(hasPermission(sender, "command.boost")) complete.add("boost-cook");
			if(hasPermission(sender, "command.boost")) complete.add("boost-fish");
			if(hasPermission(sender, "command.boost")) complete.add("boost-mobs");
			if(hasPermission(sender, "command.boost")) complete.add("boost-throw");
			
			return StringUtil.copyPartialMatches(args[0], complete, matches);
		}
		
		if(args.length == 2)
		{
			// The match is case-sensitive, unlike Commands, which ignores case, so "Boost-mobs"
			// gets no number suggestions even though it runs.
			switch(args[0])
			{
				case "boost-blocks":
				case "boost-breed":
				case "boost-cook":	
				case "boost-fish":
				case "boost-mobs":
				case "boost-throw":
					
					// Suggests 1 to 50 only; Commands accepts up to 9 digits, zero or
					// negatives too.
					for (int amount = 1; amount <= 50; amount++) complete.add(amount + "");
					break;
			}
			
			return StringUtil.copyPartialMatches(args[1], complete, matches);
		}
		
		// A third or later argument returns an empty list, so nothing is suggested rather than the
		// server's default player names.
		return new ArrayList<String>();
	}
	
	/**
	 * Its own check: it accepts either xpboost.<node> or the wildcard xpboost.*.
	 */
	public boolean hasPermission(CommandSender sender, String permission) { return sender.hasPermission("xpboost." + permission) || sender.hasPermission("xpboost.*"); }
}
