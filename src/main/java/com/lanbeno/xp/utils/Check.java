/*
 * Tests whether a material appears in a config list of material names for the block-break boost,
 * returning false when it is listed and true otherwise.
 */
package com.lanbeno.xp.utils;

import org.bukkit.Material;

public class Check
{
	public static boolean isUnlistedBlock(Material block)
    {
        for(String blockName : Config.getSetting().getStringList("blocks.to-boost"))
        {
            // Names are resolved with Material.getMaterial, which gives null for an unknown name,
            // so a misspelled entry never matches a real block.
            if(blockName != null) if(block == Material.getMaterial(blockName)) return false;
        }

        return true;
    }

    /**
     * Same for tools: false means the tool is listed in "blocks.allowed-tools".
     */
    public static boolean isUnlistedTool(Material tool)
    {
        for(String toolName : Config.getSetting().getStringList("blocks.allowed-tools"))
        {
            if(toolName != null) if(tool == Material.getMaterial(toolName)) return false;
        }

        return true;
    }
}
