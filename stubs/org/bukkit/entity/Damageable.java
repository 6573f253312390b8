// Stand-in for the Bukkit API: an entity with health.
package org.bukkit.entity;

public interface Damageable {
	double getMaxHealth();
	void setHealth(double health);
	void setMaxHealth(double health);
}
