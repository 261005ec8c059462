// Bukkit API stand-in.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class BlockBreakEvent extends Event
{
	private final Block block;
	private final Player player;
	private int exp;

	public BlockBreakEvent(Block block, Player player, int exp) { this.block = block; this.player = player; this.exp = exp; }
	public Block getBlock() { return block; }
	public Player getPlayer() { return player; }
	public int getExpToDrop() { return exp; }
	public void setExpToDrop(int exp) { this.exp = exp; }
}
