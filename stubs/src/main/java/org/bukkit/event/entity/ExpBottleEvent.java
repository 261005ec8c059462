// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.event.Event;

public class ExpBottleEvent extends Event
{
	private int exp;
	private boolean showEffect;

	public ExpBottleEvent(int exp) { this.exp = exp; }
	public int getExperience() { return exp; }
	public void setExperience(int exp) { this.exp = exp; }
	public boolean getShowEffect() { return showEffect; }
	public void setShowEffect(boolean showEffect) { this.showEffect = showEffect; }
}
