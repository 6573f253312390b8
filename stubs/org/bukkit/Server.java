// Stand-in for a Bukkit server.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final Map<String, Player> players = new HashMap<>();

	/**
	 * Matches only a whole name, ignoring case, unlike Bukkit, which also accepts a partial name.
	 */
	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public static void main(String[] args) throws Exception {
		Bukkit.server = new Server();
		for (String name : args) {
			Bukkit.server.players.put(name.toLowerCase(), new Player(name));
		}
		PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		CommandSender console = new CommandSender() {
			public String getName() {
				return "CONSOLE";
			}
			public boolean hasPermission(String permission) {
				return true;
			}
			public void sendMessage(String message) {
				System.out.println(message);
			}
		};
		Scanner input = new Scanner(System.in);
		while (input.hasNextLine()) {
			String[] words = input.nextLine().trim().split("\\s+");
			String name = words[0].toLowerCase();
			if (description.getCommands().containsKey(name)) {
				plugin.onCommand(console, new Command(name), words[0], Arrays.copyOfRange(words, 1, words.length));
			} else {
				System.out.println("Unknown command.");
			}
		}
		plugin.onDisable();
	}
}
