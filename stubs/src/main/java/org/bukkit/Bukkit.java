// Bukkit API stand-in.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit
{
	static Server server;

	public static Server getServer() { return server; }
	// Runs a task at once.
	public static BukkitScheduler getScheduler() { return (plugin, task) -> { task.run(); return () -> {}; }; }
	/**
	 * Gives the same string as getBukkitVersion here; Bukkit's getVersion names the server build
	 * instead.
	 */
	public static String getVersion() { return server.getBukkitVersion(); }
	public static String getBukkitVersion() { return server.getBukkitVersion(); }
	public static String getName() { return "Stand-in"; }
	public static boolean getOnlineMode() { return false; }
	public static Collection<? extends Player> getOnlinePlayers() { return server.getOnlinePlayers(); }
}
