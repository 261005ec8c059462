// Bukkit API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class FurnaceExtractEvent extends Event
{
	private final Player player;
	private int exp;

	public FurnaceExtractEvent(Player player, int exp) { this.player = player; this.exp = exp; }
	public Player getPlayer() { return player; }
	public int getExpToDrop() { return exp; }
	public void setExpToDrop(int exp) { this.exp = exp; }
}
