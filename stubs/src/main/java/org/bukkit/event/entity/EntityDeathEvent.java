// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;
import org.bukkit.event.Event;

public class EntityDeathEvent extends Event
{
	private final LivingEntity entity;
	private int exp;

	public EntityDeathEvent(LivingEntity entity, int exp) { this.entity = entity; this.exp = exp; }
	public LivingEntity getEntity() { return entity; }
	public int getDroppedExp() { return exp; }
	public void setDroppedExp(int exp) { this.exp = exp; }
}
