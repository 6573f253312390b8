// Stand-in for the Bukkit API.
package org.bukkit.entity;

public interface Damageable {
	double getMaxHealth();
	void setHealth(double health);
	void setMaxHealth(double health);
}
