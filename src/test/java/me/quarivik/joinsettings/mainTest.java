/*
 * Captures stdout while the stub server runs twice: first with no config file for three players,
 * then with a written config for one more player. The assertions then look for the lines that the
 * stub prints for each player call it does not answer itself.
 */
package me.quarivik.joinsettings;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import org.bukkit.Bukkit;
import org.junit.Test;

public class mainTest {

	@Test
	public void joinsPlayersFromConfig() throws Exception{
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		File config = new File("plugins/JoinSettings/config.yml");
		// Deleting the file first makes the first run use the bundled default config.
		config.delete();
		Bukkit.main(new String[]{"Steve", "Alex,js.join.vip", "Notch,op,js.join.vip"});
		Files.writeString(config.toPath(), "Gamemode: 4\nHotBar: 5\nexpBar: 50\n");
		Bukkit.main(new String[]{"Sam"});
		System.setOut(console);
		String lines = out.toString("UTF-8");
		// The expected 3/20 holds because Notch is the third player in the stub's list and the
		// stub's maximum is fixed at 20.
		for(String line : new String[]{"Steve setGameMode SURVIVAL", "Steve setHeldItemSlot 0", "Steve setFoodLevel 20",
				"Steve setHealth 20.0", "Steve setLevel 0", "Steve setJoinMessage §eSteve joined",
				"Alex setJoinMessage §6VIP Alex joined", "Notch setJoinMessage §cStaff Notch joined",
				"Notch sendMessage §aWelcome Notch, 3/20 online", "Sam setHeldItemSlot 5", "Sam setExp 0.5"}){
			assertTrue(line, lines.contains(line));
		}
		// Sam's config sets Gamemode to 4, and the test requires that no game mode call is made
		// for Sam.
		assertFalse(lines.contains("Sam setGameMode"));
		config.delete();
	}
}
