// Stand-in for the Bukkit API: a player without permissions.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player implements Damageable, CommandSender {
	private final String name;
	private double maxHealth = 20;

	public Player(String name) {
		this.name = name;
	}
	public String getName() {
		return name;
	}
	/**
	 * Always false here, unlike Bukkit, where the player's granted permissions decide.
	 */
	public boolean hasPermission(String permission) {
		return false;
	}
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}
	public double getMaxHealth() {
		return maxHealth;
	}
	public void setHealth(double health) {
		System.out.println(name + "'s health is now " + health);
	}
	public void setMaxHealth(double health) {
		maxHealth = health;
		System.out.println(name + "'s max health is now " + health);
	}
	public void setFoodLevel(int food) {
		System.out.println(name + "'s food level is now " + food);
	}
}
