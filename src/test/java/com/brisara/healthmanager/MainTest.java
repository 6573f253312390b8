/*
 * Tests the plugin by driving it through the stub Server: run feeds newline-separated console
 * commands on standard input, captures what is printed and strips colour codes so the tests can
 * compare plain text. Player output comes from the stub Player, which prints each health, max
 * health and food change and prefixes each message with the player's name.
 * refusesWithoutPermission skips the server and calls Main.onCommand directly, with a Player that
 * records the messages it is sent.
 */
package com.brisara.healthmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.junit.Test;

public class MainTest {
	private static String run(String commands) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Set before Server.main starts, because main builds its Scanner from System.in and reads
		// lines until the stream ends.
		System.setIn(new ByteArrayInputStream(commands.getBytes()));
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			// The two names are registered lowercased, so a command that names "alex" still finds
			// Alex.
			Server.main(new String[] {"Alex", "Steve"});
		} finally {
			// Restored in finally, so a test whose plugin throws does not leave later tests
			// printing into the buffer.
			System.setOut(out);
		}
		// Drops each section sign with the character after it, so "§cError" becomes "Error".
		return printed.toString("UTF-8").replaceAll("\u00a7.", "");
	}

	@Test
	public void logsEnableAndDisable() throws Exception {
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		StreamHandler handler = new StreamHandler(log, new SimpleFormatter());
		// StreamHandler buffers its output, so it is flushed before the check.
		Logger.getLogger("Minecraft").addHandler(handler);
		run("");
		handler.flush();
		// (?s) lets the dot cross line breaks, since SimpleFormatter puts each record on two
		// lines; the pattern also requires enable before disable.
		assertTrue(log.toString().matches("(?s).*HealthManager v1.0 is now enabled.*HealthManager is now disabled.*"));
	}

	@Test
	public void setHealthUpToCurrentMax() throws Exception {
		// endsWith skips the setmaxhealth output; after it, 40 is Alex's max, so 41 fails and 40
		// succeeds.
		assertTrue(run("setmaxhealth Alex 40\nsethealth Alex 41\nsethealth Alex -1\nsethealth Alex x\nsethealth alex 40\n").endsWith(
				"Error: Cannot set someones health above their max.\n"
				+ "Error: Cannot set someones health bellow 0.\n"
				+ "Error: Health must be a whole number.\n"
				+ "Alex's health is now 40.0\n"
				+ "[Alex] Your health was set to 40 by CONSOLE.\n"
				+ "You set Alex's health to 40.\n"));
	}

	@Test
	public void setFoodFromZeroToTwenty() throws Exception {
		// SETFOOD still runs because Server lowercases the command word before looking it up.
		assertEquals("Error: Cannot set someones food level above their max.\n"
				+ "Error: Cannot set someones food level bellow 0.\n"
				+ "Error: Food level must be a whole number.\n"
				+ "Steve's food level is now 0\n"
				+ "[Steve] Your food level was set to 0 by CONSOLE.\n"
				+ "You set Steve's food level to 0.\n",
				run("setfood Steve 21\nsetfood Steve -1\nsetfood Steve 2.5\nSETFOOD Steve 0\n"));
	}

	@Test
	public void setMaxHealthFromOneToAThousand() throws Exception {
		assertEquals("Error: Cannot set someones max health above 1000.\n"
				+ "Error: Cannot set someones max health bellow 1.\n"
				+ "Error: Max health must be a whole number.\n"
				+ "Alex's max health is now 1000.0\n"
				+ "[Alex] Your max health was set to 1000 by CONSOLE.\n"
				+ "You set Alex's max health to 1000.\n",
				run("setmaxhealth Alex 1001\nsetmaxhealth Alex 0\nsetmaxhealth Alex x\nsetmaxhealth Alex 1000\n"));
	}

	@Test
	public void sharedErrors() throws Exception {
		assertEquals("Usage: /sethealth <player> <health>\n"
				+ "Error: Player not found.\n"
				+ "Error: You have too many argurments.\n",
				run("sethealth Alex\nsetfood Herobrine 3\nsethealth Alex 5 6\n"));
	}

	@Test
	public void refusesWithoutPermission() {
		StringBuilder sent = new StringBuilder();
		Player alex = new Player("Alex") {
			@Override
			public void sendMessage(String message) {
				sent.append(message);
			}
		};
		for (String name : new String[] {"sethealth", "setfood", "setmaxhealth"}) {
			// The stub Player answers false to every permission check.
			new Main().onCommand(alex, new Command(name), name, new String[] {"Alex", "1"});
		}
		String refused = "\u00a7cYou do not have access to that command.";
		assertEquals(refused + refused + refused, sent.toString());
	}
}
