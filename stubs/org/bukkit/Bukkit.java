// Stand-in for the Bukkit server: loads the plug-in and runs the commands typed in.
package org.bukkit;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

    private static final Map<String, Player> players = new LinkedHashMap<>();

    public static Collection<Player> getOnlinePlayers() {
        return players.values();
    }

    public static CommandSender getConsoleSender() {
        return System.out::println;
    }

    public static Bukkit getScheduler() {
        return new Bukkit();
    }

    /**
     * Does nothing here, unlike Bukkit, which cancels every task the plugin scheduled.
     */
    public void cancelTasks(JavaPlugin plugin) {
    }

    // the first player named is an op; each input line is `player command` or `console command`
    public static void main(String[] names) throws Exception {
        for (String name : names) {
            players.put(name, new Player(name, players.isEmpty()));
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName(JavaPlugin.resource("plugin.yml").getString("main")).newInstance();
        plugin.onEnable();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] line = in.nextLine().split(" ");
            plugin.getCommand(line[1]).execute(line[0].equals("console") ? getConsoleSender() : players.get(line[0]), line[1], new String[0]);
        }
        plugin.onDisable();
    }
}
