// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;

public class Player extends LivingEntity implements CommandSender
{
	private final String name;
	private final Set<String> permissions = new HashSet<>();
	private ItemStack itemInHand = new ItemStack(Material.AIR);

	public Player(String name) { super(null); this.name = name; }
	public String getName() { return name; }
	/**
	 * Only names passed to addPermission count; Bukkit also grants ops and default permissions.
	 */
	public boolean hasPermission(String name) { return permissions.contains(name); }
	public void addPermission(String name) { permissions.add(name); }
	public PlayerInventory getInventory() { return new PlayerInventory(this); }
	public ItemStack getItemInHand() { return itemInHand; }
	public void setItemInHand(ItemStack item) { itemInHand = item; }
}
