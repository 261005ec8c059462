// Bukkit API stand-in.
package org.bukkit;

public enum Material
{
	/**
	 * Only a handful of Bukkit's materials exist here.
	 */
	AIR, STONE, COAL_ORE, REDSTONE_ORE, LAPIS_ORE, DIAMOND_ORE, EMERALD_ORE, NETHER_QUARTZ_ORE,
	WOODEN_PICKAXE, STONE_PICKAXE, IRON_PICKAXE, GOLDEN_PICKAXE, DIAMOND_PICKAXE, NETHERITE_PICKAXE, DIAMOND_SHOVEL;

	public static Material getMaterial(String name)
	{
		for(Material material : values()) if(material.name().equals(name)) return material;
		return null;
	}
}
