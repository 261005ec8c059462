// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;

public class ItemStack
{
	private final Material type;
	private final Set<Enchantment> enchantments = new HashSet<>();

	public ItemStack(Material type) { this.type = type; }
	public Material getType() { return type; }
	/**
	 * No level and none of Bukkit's applicability checks.
	 */
	public void addEnchantment(Enchantment enchantment) { enchantments.add(enchantment); }
	public boolean containsEnchantment(Enchantment enchantment) { return enchantments.contains(enchantment); }
}
