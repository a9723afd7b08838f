// Stand-in for a Bukkit server, not the real one: it loads one plug-in and reads console lines.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Lines: join NAME [PERMISSION ...], quit NAME, NAME /COMMAND [ARGS ...], /COMMAND [ARGS ...] (the
 * console), show NAME, stop.
 */
public class ConsoleServer implements Server, PluginManager, CommandSender {
	private final File pluginsFolder;
	private final Map<String, ConsolePlayer> players = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	private final List<Map.Entry<Method, Listener>> handlers = new ArrayList<>();
	private JavaPlugin plugin;

	public ConsoleServer(File pluginsFolder) {
		this.pluginsFolder = pluginsFolder;
	}

	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%n");
		ConsoleServer server = new ConsoleServer(new File("plugins"));
		server.load(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, ConsoleServer.class.getClassLoader()));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			server.handle(line);
		}
		server.stop();
	}

	/** plugin.yml, then its main class, then onEnable; the data folder is plugins/NAME. */
	public void load(ClassLoader loader) throws Exception {
		PluginDescriptionFile description = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(this, description, new File(pluginsFolder, description.getName()));
		plugin.onEnable();
	}

	public void stop() {
		plugin.onDisable();
	}

	public void handle(String line) {
		String[] words = line.trim().split("\\s+");
		try {
			if (words[0].equals("join")) {
				ConsolePlayer player = new ConsolePlayer(words[1], Arrays.asList(words).subList(2, words.length));
				players.put(player.name, player);
				PlayerJoinEvent event = new PlayerJoinEvent(player, player.name + " joined the game");
				call(event);
				print(event.getJoinMessage());
			} else if (words[0].equals("quit")) {
				ConsolePlayer player = players.remove(words[1]);
				player.online = false;
				PlayerQuitEvent event = new PlayerQuitEvent(player, player.name + " left the game");
				call(event);
				print(event.getQuitMessage());
			} else if (words[0].equals("show")) {
				ConsolePlayer player = players.get(words[1]);
				System.out.println(player.name + ": health " + player.health + ", food " + player.food);
				for (ItemStack item : player.slots) {
					if (item != null) {
						System.out.println("  " + item);
					}
				}
			} else if (words[0].startsWith("/")) {
				dispatch(this, words, 0);
			} else if (words.length > 1 && words[1].startsWith("/") && players.containsKey(words[0])) {
				dispatch(players.get(words[0]), words, 1);
			} else {
				System.out.println("Unknown line, or a player who is not online: " + line);
			}
		} catch (Throwable e) {
			(e instanceof InvocationTargetException ? e.getCause() : e).printStackTrace(System.out);
		}
	}

	private void dispatch(CommandSender sender, String[] words, int at) {
		String label = words[at].substring(1);
		PluginCommand command = plugin.getCommand(label.toLowerCase());
		if (command == null) {
			System.out.println("Unknown command " + label);
		} else {
			command.execute(sender, label, Arrays.copyOfRange(words, at + 1, words.length));
		}
	}

	private void call(Object event) throws Exception {
		for (Map.Entry<Method, Listener> handler : handlers) {
			if (handler.getKey().getParameterTypes()[0].isInstance(event)) {
				handler.getKey().invoke(handler.getValue(), event);
			}
		}
	}

	private static void print(String message) {
		if (message != null) {
			System.out.println(message);
		}
	}

	@Override
	public PluginManager getPluginManager() {
		return this;
	}

	@Override
	public Player getPlayer(String name) {
		// Only an exact name matches here, in any case; Bukkit also accepts a name prefix and
		// returns the closest online match.
		return players.get(name);
	}

	@Override
	public void registerEvents(Listener listener, Plugin owner) {
		// Handlers run in registration order; Bukkit orders them by EventPriority.
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
				handlers.add(new SimpleEntry<>(method, listener));
			}
		}
	}

	@Override
	public void sendMessage(String message) {
		System.out.println(message);
	}

	@Override
	public String getName() {
		return "CONSOLE";
	}

	/** A player on the console, with a 36-slot inventory. */
	private static class ConsolePlayer implements Player, PlayerInventory {
		private final String name;
		private final Set<String> permissions;
		private final ItemStack[] slots = new ItemStack[36];
		private double health = 20;
		private int food = 20;
		private boolean online = true;

		ConsolePlayer(String name, List<String> permissions) {
			this.name = name;
			this.permissions = new HashSet<>(permissions);
		}

		@Override
		public void sendMessage(String message) {
			System.out.println("[" + name + "] " + message);
		}

		@Override
		public String getName() {
			return name;
		}

		@Override
		public boolean hasPermission(String node) {
			// Only the listed nodes count; Bukkit also grants nodes through their defaults, such
			// as those given to operators.
			return permissions.contains(node);
		}

		@Override
		public PlayerInventory getInventory() {
			return this;
		}

		@Override
		public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
			HashMap<Integer, ItemStack> left = new HashMap<>();
			for (int i = 0; i < items.length; i++) {
				// Each item takes an empty slot; Bukkit first merges items into matching partial
				// stacks.
				int free = Arrays.asList(slots).indexOf(null);
				if (free < 0) {
					left.put(i, items[i]);
				} else {
					slots[free] = items[i];
				}
			}
			return left;
		}

		@Override
		public void setHealth(double health) {
			// The maximum is fixed at 20; Bukkit checks against the player's max health.
			if (health < 0 || health > 20) {
				throw new IllegalArgumentException("Health must be between 0 and 20, not " + health);
			}
			this.health = health;
		}

		@Override
		public void setFoodLevel(int value) {
			food = value;
		}

		@Override
		public boolean isOnline() {
			return online;
		}
	}
}
