// Stand-in for a Bukkit server with one plug-in, and its console.
package org.bukkit;

import java.io.*;
import java.net.*;
import java.util.*;

import org.bukkit.block.Block;
import org.bukkit.command.*;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.*;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.*;
import org.bukkit.event.inventory.FurnaceExtractEvent;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server
{
	private final File root;
	private final String bukkitVersion;
	private final PrintStream out;
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Command> commands = new HashMap<>();
	private final Map<String, Player> players = new HashMap<>();
	private JavaPlugin plugin;
	private final CommandSender console = new CommandSender()
	{
		public String getName() { return "console"; }
		public boolean hasPermission(String name) { return true; }
	};

	public Server(File root, String bukkitVersion, PrintStream out)
	{
		this.root = root;
		this.bukkitVersion = bukkitVersion;
		this.out = out;
		Bukkit.server = this;
	}

	// Loads the plug-in jar named by the argument, then runs console lines until input ends.
	public static void main(String[] args) throws Exception
	{
		Server server = new Server(new File("."), System.getProperty("bukkit.version", "1.20.4-R0.1-SNAPSHOT"), new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		server.loadPlugin(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for(String line; (line = in.readLine()) != null; ) server.execute(line);
		server.disablePlugins();
		System.exit(0);
	}

	public PluginManager getPluginManager() { return pluginManager; }
	public String getBukkitVersion() { return bukkitVersion; }
	public Collection<? extends Player> getOnlinePlayers() { return players.values(); }
	public Command getPluginCommand(String name) { return commands.get(name); }
	public void print(String line) { if(line != null) out.println(line); }
	/**
	 * Takes the second dotted part as the minor version: 1.8.8-R0.1-SNAPSHOT gives 8, so before(9)
	 * is true.
	 */
	public boolean before(int minor) { return Integer.parseInt(bukkitVersion.split("[.-]")[1]) < minor; }
	public void disablePlugins() { plugin.setEnabled(false); }

	public void loadPlugin(ClassLoader loader) throws Exception
	{
		PluginDescriptionFile description = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml"));
		for(String name : description.getCommands().keySet()) commands.put(name, new Command());
		plugin = (JavaPlugin) loader.loadClass(description.getMain()).newInstance();
		plugin.init(this, description, new File(root, "plugins/" + description.getName()));
		plugin.setEnabled(true);
	}

	// Runs a console line "<who> <what>", printing what comes of it or the error.
	public void execute(String line)
	{
		try { print(run(line)); }
		catch(Exception | LinkageError e) { print("Error: " + e); }
	}

	private String run(String line)
	{
		String who = line.substring(0, line.indexOf(' ')), what = line.substring(who.length() + 1);
		String[] words = what.split(" ");
		// A player is created the first time a name is used and keeps its permissions and held
		// item.
		CommandSender sender = who.equals("console") ? console : players.computeIfAbsent(who, Player::new);
		Player player = sender instanceof Player ? (Player) sender : null;
		// The last word, if it is all digits, is the vanilla xp the event starts with; otherwise
		// 0.
		int xp = words[words.length - 1].matches("\\d+") ? Integer.parseInt(words[words.length - 1]) : 0;
		if(what.matches("(tab )?/.*"))
		{
			// A trailing space starts an empty argument.
			String[] command = what.substring(what.indexOf('/') + 1).split(" ", -1), args = Arrays.copyOfRange(command, 1, command.length);
			// The completions print through List.toString, as in [a, b].
			if(what.startsWith("tab")) return commands.get(command[0]).tabComplete(sender, command[0], args).toString();
			commands.get(command[0]).execute(sender, command[0], args);
			return null;
		}
		switch(words[0])
		{
			case "perm":
				player.addPermission(words[1]);
				return null;
			case "hold":
				player.setItemInHand(new ItemStack(Material.valueOf(words[1])));
				if(what.endsWith(" silk")) player.getItemInHand().addEnchantment(Enchantment.SILK_TOUCH);
				return null;
			case "mine": return "xp " + pluginManager.callEvent(new BlockBreakEvent(new Block(Material.valueOf(words[1])), player, xp)).getExpToDrop();
			// For the console the player is null, so the entity has no killer.
			case "kill": return "xp " + pluginManager.callEvent(new EntityDeathEvent(new LivingEntity(player), xp)).getDroppedExp();
			case "cook": return "xp " + pluginManager.callEvent(new FurnaceExtractEvent(player, xp)).getExpToDrop();
			case "fish": return "xp " + pluginManager.callEvent(new PlayerFishEvent(player, PlayerFishEvent.State.valueOf(words[1]), xp)).getExpToDrop();
			case "breed": return "xp " + pluginManager.callEvent(new EntityBreedEvent(player, xp)).getExperience();
			case "throw":
				ExpBottleEvent bottle = pluginManager.callEvent(new ExpBottleEvent(xp));
				return "xp " + bottle.getExperience() + (bottle.getShowEffect() ? ", effect shown" : "");
			default: throw new IllegalArgumentException(line);
		}
	}
}
