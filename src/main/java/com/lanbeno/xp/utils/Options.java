/*
 * Shared helpers: reading the server's minor version number, checking an "xpboost." permission
 * node and sending the no-permission message on refusal, and translating & colour codes.
 */
package com.lanbeno.xp.utils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class Options
{
	// 1.20.4-R0.1-SNAPSHOT gives 20
	public static int getVersion() { return Integer.parseInt(Bukkit.getBukkitVersion().split("[.-]")[1]); }
	
	// False, after the no-permission text, without the node or "xpboost.*"
	public static boolean permission(CommandSender sender, String permission)
	{
		if(sender.hasPermission("xpboost." + permission) || sender.hasPermission("xpboost.*")) return true;
		
		// %prefix% is replaced before colouring, so & codes inside the prefix are translated too.
		sender.sendMessage(color(Config.getMessage().getString("no-permission").replace("%prefix%", Config.getSetting().getString("prefix"))));
		return false;
	}
	
	public static String color(String text) { return ChatColor.translateAlternateColorCodes('&', text); }
}
