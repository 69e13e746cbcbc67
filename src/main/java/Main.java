/*
 * Implements a Bukkit plugin whose "vanish" command toggles whether the sending player is hidden
 * from others. A static list of vanished players is the only shared state, and membership in it
 * decides whether a call hides or reveals. Every reply is a prefix plus a message read from the
 * config's "Messages" section, with '&' colour codes translated. When "Config.InvisibilityEffect"
 * is true or absent, vanishing also adds an invisibility potion effect and unvanishing removes it.
 */
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Main extends JavaPlugin implements CommandExecutor {

    //on Enable method
    @Override
    public void onEnable() {
        Bukkit.getConsoleSender().sendMessage("");
        Bukkit.getConsoleSender().sendMessage("========================================");
        Bukkit.getConsoleSender().sendMessage("SpeedVanish wurde aktiviert");
        Bukkit.getConsoleSender().sendMessage("========================================");
        Bukkit.getConsoleSender().sendMessage("");

        // Routes the "vanish" command to onCommand; the command must be declared in the plugin
        // description or getCommand returns null.
        getCommand("vanish").setExecutor(this);

        // Config-Datei laden oder erstellen
        loadConfig();
    }

    //on Disable method
    @Override
    public void onDisable() {
        Bukkit.getConsoleSender().sendMessage("");
        Bukkit.getConsoleSender().sendMessage("========================================");
        Bukkit.getConsoleSender().sendMessage("SpeedVanish wurde deaktiviert");
        Bukkit.getConsoleSender().sendMessage("========================================");
        Bukkit.getConsoleSender().sendMessage("");
    }

    private void loadConfig() {
        // Fills keys missing from the config file with the bundled default values, and saveConfig
        // writes the result to disk.
        getConfig().options().copyDefaults(true);
        saveConfig();
    }

    // creates an ArrayList for vanished Players
    private static ArrayList<Player> VanishMode = new ArrayList<>();

    // command execute
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        // Returning false for the console or command blocks makes Bukkit print the command's usage
        // text.
        if (!(sender instanceof Player)) return false;
        final Player p = (Player) sender;
        if (p.hasPermission("speedvanish.vanish")) {
            // Membership in the list is the toggle: a player absent from it vanishes, a player
            // already in it reappears.
            if (!VanishMode.contains(p)) {
                VanishMode.add(p);

                // Hides the player only from those online at this moment.
                for (Player all : Bukkit.getOnlinePlayers()) {
                    all.hidePlayer(p);
                }

                String Vanished = getConfig().getString("Messages.Vanished");
                String Prefix = getConfig().getString("Messages.Prefix");

                if (getConfig().getBoolean("Config.InvisibilityEffect", true)) {
                    // 999999 ticks at 20 ticks per second is about 13.9 hours; amplifier 1 is
                    // level II.
                    p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 999999, 1));
                    saveConfig();
                }

                // Both parts are translated separately, so "&7[SV] " plus "&aVanished" yields grey
                // then green text.
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', Prefix)
                        + ChatColor.translateAlternateColorCodes('&', Vanished));

            } else {
                VanishMode.remove(p);

                for (Player all : Bukkit.getOnlinePlayers()) {
                    all.showPlayer(p);
                }

                String UnVanished = getConfig().getString("Messages.UnVanished");
                String Prefix = getConfig().getString("Messages.Prefix");
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', Prefix)
                        + ChatColor.translateAlternateColorCodes('&', UnVanished));

                if (getConfig().getBoolean("Config.InvisibilityEffect", true)) {
                    p.removePotionEffect(PotionEffectType.INVISIBILITY);
                    saveConfig();
                }
                // Cancels every scheduled task owned by this plugin, not just ones tied to this
                // player.
                Bukkit.getScheduler().cancelTasks(this);
            }
        } else {
            String NoPermissions = getConfig().getString("Messages.NoPermissions");
            String Prefix = getConfig().getString("Messages.Prefix");
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', Prefix)
                    + ChatColor.translateAlternateColorCodes('&', NoPermissions));
        }
        // the command was handled, so Bukkit must not print the usage text
        return true;
    }
}
