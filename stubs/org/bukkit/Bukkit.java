// Bukkit stand-in: the server; each argument joins a player.
package org.bukkit;

import dev.dejvokep.boostedyaml.YamlDocument;
import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

	static List<Player> players = new ArrayList<>();

	/**
	 * This stub always returns 20, unlike Bukkit, which returns the server's configured player
	 * limit.
	 */
	public static int getMaxPlayers(){
		return 20;
	}

	/**
	 * This stub returns its own mutable list, unlike Bukkit, which returns an unmodifiable
	 * collection view.
	 */
	public static List<Player> getOnlinePlayers(){
		return players;
	}

	public static void main(String[] args) throws Exception{
		YamlDocument description = YamlDocument.create(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main")).getConstructor().newInstance();
		plugin.config = new File("plugins/" + description.getString("name"), "config.yml");
		plugin.onEnable();
		for(String arg : args){
			List<String> words = List.of(arg.split(","));
			Object player = Proxy.newProxyInstance(Bukkit.class.getClassLoader(), new Class[]{Player.class, PlayerJoinEvent.class}, (proxy, method, values) -> {
				switch(method.getName()){
				case "getName":
					return words.get(0);
				case "isOp":
					return words.contains("op");
				case "hasPermission":
					return words.contains(values[0]);
				case "getPlayer":
				case "getInventory":
					return proxy;
				}
				System.out.println(words.get(0) + " " + method.getName() + " " + values[0]);
				return null;
			});
			players.add((Player) player);
			for(Method handler : plugin.listener.getClass().getMethods()){
				if(handler.isAnnotationPresent(EventHandler.class)){
					handler.invoke(plugin.listener, player);
				}
			}
		}
	}
}
