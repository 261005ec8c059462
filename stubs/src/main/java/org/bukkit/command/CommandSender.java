// Bukkit API stand-in.
package org.bukkit.command;

import org.bukkit.Bukkit;

public interface CommandSender
{
	String getName();
	boolean hasPermission(String name);
	default void sendMessage(String message) { Bukkit.getServer().print(getName() + " <- " + message); }
}
