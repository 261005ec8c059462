// Bukkit API stand-in.
package org.bukkit.enchantments;

public class Enchantment
{
	public static final Enchantment SILK_TOUCH = new Enchantment();
}
