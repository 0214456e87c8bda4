/*
 * Applies configured settings to each player who joins a Bukkit server. On enable, the plugin
 * writes the default config if none exists, registers itself as the listener, and copies the
 * config values into fields. Each join handler then reads those fields to set the game mode, held
 * slot, food, health and experience, and sends the join message and message of the day. Config
 * edits take effect only when onEnable runs again.
 */
package me.quarivik.joinsettings;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener {

	int gamemode;
	int hotbarSlot;
	int expLevel;
	int expBar;
	int food;
	int hearts;
	
	String joinNormal;
	String joinVip;
	String joinStaff;
	
	List<String> motd;
	
	@Override
	public void onEnable(){
		saveDefaultConfig();
		getServer().getPluginManager().registerEvents(this, this);
		
		
		gamemode = this.getConfig().getInt("Gamemode");
		hotbarSlot = this.getConfig().getInt("HotBar");
		expLevel = this.getConfig().getInt("expLevel");
		expBar = this.getConfig().getInt("expBar");
		food = this.getConfig().getInt("Food");
		hearts = this.getConfig().getInt("Hearts");
		
		joinNormal = this.getConfig().getString("JoinMessage.normal");
		joinVip = this.getConfig().getString("JoinMessage.vip");
		joinStaff = this.getConfig().getString("JoinMessage.staff");
		
		motd = this.getConfig().getStringList("Motd");
	}
	
	@EventHandler
	public void setGameMode(PlayerJoinEvent e){
		Player p = e.getPlayer();
		// Values outside 0 to 3 leave the player's game mode unchanged.
		switch(gamemode){
		case 0:
			p.setGameMode(GameMode.SURVIVAL);
			break;
		case 1:
			p.setGameMode(GameMode.CREATIVE);
			break;
		case 2:
			p.setGameMode(GameMode.ADVENTURE);
			break;
		case 3:
			p.setGameMode(GameMode.SPECTATOR);
			break;
		default:
			break;
		}
	}
	
	@EventHandler
	public void setHotbar(PlayerJoinEvent e){
		Player p = e.getPlayer();
		p.getInventory().setHeldItemSlot(hotbarSlot);
		
	}
	
	@EventHandler
	public void setFood(PlayerJoinEvent e){
		Player p = e.getPlayer();
		p.setFoodLevel(food);
		
	}
	@EventHandler
	public void setHearts(PlayerJoinEvent e){
		Player p = e.getPlayer();
		// The config counts hearts and each heart is two health points, so Hearts set to 10 gives
		// 20.
		p.setHealth(hearts * 2);
		
	}

	@EventHandler
	public void setExp(PlayerJoinEvent e){
		Player p = e.getPlayer();
		// The expBar setting is a percentage, so 50 becomes 0.5f, a half-filled bar.
		p.setExp(expBar / 100f);
		p.setLevel(expLevel);
	}
	
	@EventHandler
	public void JoinMessage(PlayerJoinEvent e){
		Player p = e.getPlayer();
		
		// Op or the staff permission outranks vip: a player with both vip and staff gets the staff
		// message.
		if(!p.hasPermission("js.join.vip") && !p.hasPermission("js.join.staff") && !p.isOp()){
			// Turns & colour codes into section signs and puts the player's name in place of
			// <player>.
			e.setJoinMessage(joinNormal.replaceAll("&", "§").replaceAll("<player>", p.getName()));
		}else if(!p.isOp() && !p.hasPermission("js.join.staff")){
			e.setJoinMessage(joinVip.replaceAll("&", "§").replaceAll("<player>", p.getName()));
		}else if(p.isOp() || p.hasPermission("js.join.staff")){
			e.setJoinMessage(joinStaff.replaceAll("&", "§").replaceAll("<player>", p.getName()));
		}
	}
	@EventHandler
	public void motd(PlayerJoinEvent e ){
		Player p = e.getPlayer();

		for(String line : motd){
			// <players> is the online count at the moment this player joins.
			p.sendMessage(line.replaceAll("&", "§").replaceAll("<player>", p.getName()).replaceAll("<maxplayers>", ""+Bukkit.getMaxPlayers()).replaceAll("<players>", ""+Bukkit.getOnlinePlayers().size()));
		}
		
	}
}
