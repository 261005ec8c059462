// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;
import org.bukkit.event.Event;

public class EntityBreedEvent extends Event
{
	private final LivingEntity breeder;
	private int exp;

	public EntityBreedEvent(LivingEntity breeder, int exp) { this.breeder = breeder; this.exp = exp; }
	public LivingEntity getBreeder() { return breeder; }
	public int getExperience() { return exp; }
	public void setExperience(int exp) { this.exp = exp; }
}
