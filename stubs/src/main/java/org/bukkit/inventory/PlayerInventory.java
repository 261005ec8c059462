// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class PlayerInventory
{
	private final Player holder;

	public PlayerInventory(Player holder) { this.holder = holder; }

	public ItemStack getItemInMainHand()
	{
		// Servers below 1.9 have no main hand.
		if(Bukkit.getServer().before(9)) throw new NoSuchMethodError("getItemInMainHand");
		return holder.getItemInHand();
	}
}
