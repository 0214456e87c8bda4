// Bukkit stand-in: the plugin is also its server and plugin manager.
package org.bukkit.plugin.java;

import dev.dejvokep.boostedyaml.YamlDocument;
import java.io.File;
import java.io.IOException;

public abstract class JavaPlugin {

	public File config;
	public Object listener;

	public abstract void onEnable();

	public JavaPlugin getServer(){
		return this;
	}

	public JavaPlugin getPluginManager(){
		return this;
	}

	public void registerEvents(Object listener, JavaPlugin plugin){
		this.listener = listener;
	}

	public void saveDefaultConfig(){
		getConfig();
	}

	// Writes the bundled defaults when the file is missing.
	public YamlDocument getConfig(){
		try{
			return YamlDocument.create(config, getClass().getResourceAsStream("/config.yml"));
		}catch(IOException e){
			throw new RuntimeException(e);
		}
	}
}
