/*
 * Multiplies vanilla XP for five actions: breaking listed blocks with listed tools, kills by a
 * player, furnace extraction, fishing catches and thrown experience bottles. Each handler reads
 * its multiplier from config.yml at event time and writes the product back into the event. Every
 * handler except the bottle one may then tell the player the new total when its send-message flag
 * is true. All run at LOWEST priority, so later listeners see the boosted value and may change it.
 */
package com.lanbeno.xp.listeners;

import com.lanbeno.xp.utils.Check;
import com.lanbeno.xp.utils.Config;
import com.lanbeno.xp.utils.Options;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.ExpBottleEvent;
import org.bukkit.event.inventory.FurnaceExtractEvent;
import org.bukkit.event.player.PlayerFishEvent;

public class ActionListener implements Listener
{
	/**
	 * Captured at construction, so it keeps the prefix from enable time even after a reload.
	 */
	private final String prefix = Config.getSetting().getString("prefix");
	
	@EventHandler(priority = EventPriority.LOWEST)
	public void onMining(BlockBreakEvent e)
	{
		// Only blocks named in blocks.to-boost are boosted; other blocks keep their vanilla drop.
		if(!Check.isUnlistedBlock(e.getBlock().getType())) {
			Player player = e.getPlayer();
			
			// Version 9 and up reads the main hand, older versions the single held item. A
			// silk-touch tool, or a tool not named in blocks.allowed-tools, returns early and
			// leaves the drop unchanged.
			if ( Options.getVersion() >= 9)
			{
				if(player.getInventory().getItemInMainHand().containsEnchantment(Enchantment.SILK_TOUCH)) return;
            	if(Check.isUnlistedTool(player.getInventory().getItemInMainHand().getType())) return;
            } else
            {
            	if(player.getItemInHand().containsEnchantment(Enchantment.SILK_TOUCH)) return;
            	if(Check.isUnlistedTool(player.getItemInHand().getType())) return;
            }
            
            // Example: a block dropping 3 XP with booster-blocks set to 4 drops 12. If the key is
            // absent, getInt returns 0 and the drop is removed.
            int xp = e.getExpToDrop() * Config.getSetting().getInt("xp.booster-blocks");
            
        	e.setExpToDrop(xp);
        	
        	// The message is sent for every listed block broken, including blocks whose drop was
        	// 0, and it reports the boosted total.
        	if(Config.getSetting().getBoolean("send-message.miner", false)) player.sendMessage(Options.color(Config.getMessage().getString("block.xp-obtained").replace("%prefix%", prefix).replace("%xp%", String.valueOf(xp))));
		}
	}
	
	@EventHandler(priority = EventPriority.LOWEST)
	public void onMobKill(EntityDeathEvent e)
	{
		LivingEntity entity = e.getEntity();
		
		if(entity.getKiller() instanceof Player)
		{
			Player player = entity.getKiller();
			
			// A player recorded as their own killer gets no boost.
			if(entity == player) return;
			
			int xp = e.getDroppedExp() * Config.getSetting().getInt("xp.booster-mobs");
			
			e.setDroppedExp(xp);
			
			if(Config.getSetting().getBoolean("send-message.killer", false)) player.sendMessage(Options.color(Config.getMessage().getString("mob.xp-obtained").replace("%prefix%", prefix).replace("%xp%", String.valueOf(xp))));
		}
	}	
	
	@EventHandler(priority = EventPriority.LOWEST)
	public void onCook(FurnaceExtractEvent e)
	{
		Player player = e.getPlayer();
		
		int xp = e.getExpToDrop() * Config.getSetting().getInt("xp.booster-cook");
		
    	e.setExpToDrop(xp);
    	
    	if(Config.getSetting().getBoolean("send-message.cook", false)) player.sendMessage(Options.color(Config.getMessage().getString("cook.xp-obtained").replace("%prefix%", prefix).replace("%xp%", String.valueOf(xp))));

	}
	
	@EventHandler(priority = EventPriority.LOWEST)
	public void onFish(PlayerFishEvent e)
	{
		Player player = e.getPlayer();
		
		int xp = e.getExpToDrop() * Config.getSetting().getInt("xp.booster-fish");
		
		// The product is worked out for every fishing state but applied only on CAUGHT_FISH; other
		// states keep their drop and send no message.
		if(e.getState() == PlayerFishEvent.State.CAUGHT_FISH) 
		{
			e.setExpToDrop(xp);
			
			if(Config.getSetting().getBoolean("send-message.fisher", false)) player.sendMessage(Options.color(Config.getMessage().getString("fish.xp-obtained").replace("%prefix%", prefix).replace("%xp%", String.valueOf(xp))));
		}
	}
	
	@EventHandler(priority = EventPriority.LOWEST)
	public void onThrowXp(ExpBottleEvent e)
	{
		int xp = e.getExperience() * Config.getSetting().getInt("xp.booster-throw");
		
		e.setExperience(xp);
		// The splash effect is forced on. No message is sent from this handler.
		e.setShowEffect(true);
	}
}
