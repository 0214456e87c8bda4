// Bukkit stand-in: the player is also its own inventory.
package org.bukkit.entity;

import org.bukkit.GameMode;

public interface Player {
	String getName();
	boolean isOp();
	boolean hasPermission(String permission);
	Player getInventory();
	void setHeldItemSlot(int slot);
	void setGameMode(GameMode mode);
	void setFoodLevel(int food);
	void setHealth(double health);
	void setExp(float exp);
	void setLevel(int level);
	void sendMessage(String message);
}
