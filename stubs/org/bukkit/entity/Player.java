// Stand-in for the Bukkit API: a player, no operator, who prints what it is sent and what changes.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player implements Damageable, CommandSender {
	private final String name;
	private double maxHealth = 20;

	public Player(String name) {
		this.name = name;
	}
	@Override
	public String getName() {
		return name;
	}
	@Override
	public boolean hasPermission(String permission) {
		return false;
	}
	@Override
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}
	@Override
	public double getMaxHealth() {
		return maxHealth;
	}
	@Override
	public void setHealth(double health) {
		System.out.println(name + "'s health is now " + health);
	}
	@Override
	public void setMaxHealth(double health) {
		maxHealth = health;
		System.out.println(name + "'s max health is now " + health);
	}
	public void setFoodLevel(int food) {
		System.out.println(name + "'s food level is now " + food);
	}
}
