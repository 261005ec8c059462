/*
 * Multiplies breeding XP by xp.booster-breed. If the breeder is a player and send-message.breeder
 * is true, it also tells them the new total.
 */
package com.lanbeno.xp.listeners;

import com.lanbeno.xp.utils.Config;
import com.lanbeno.xp.utils.Options;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityBreedEvent;

public class EntityBreedListener implements Listener
{
	
	
	private String prefix = Config.getSetting().getString("prefix");
	
	@EventHandler(priority = EventPriority.LOWEST)
	public void onMobBreed(EntityBreedEvent e)
	{
		// The breeder may be absent or not a player
		Player player = e.getBreeder() instanceof Player ? (Player) e.getBreeder() : null;
		
		// The multiplier applies whether or not a player did the breeding; only the message
		// depends on the breeder.
		int xp = e.getExperience() * Config.getSetting().getInt("xp.booster-breed");
		
		e.setExperience(xp);
		
		if(player != null && Config.getSetting().getBoolean("send-message.breeder", false)) player.sendMessage(Options.color(Config.getMessage().getString("breed.xp-obtained").replace("%prefix%", prefix).replace("%xp%", String.valueOf(xp))));
	}
}
