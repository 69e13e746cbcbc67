// Stand-in for Bukkit's JavaPlugin: plugin.yml, commands and config file.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;

public class JavaPlugin {

    private final YamlConfiguration description = resource("plugin.yml");
    private final Map<String, Command> commands = new HashMap<>();
    private final File configFile = new File("plugins/" + description.getString("name"), "config.yml");
    private final YamlConfiguration config = configFile.exists() ? YamlConfiguration.loadConfiguration(configFile) : new YamlConfiguration();

    public JavaPlugin() {
        config.setDefaults(resource("config.yml"));
    }

    public static YamlConfiguration resource(String name) {
        return YamlConfiguration.loadConfiguration(new InputStreamReader(JavaPlugin.class.getResourceAsStream("/" + name)));
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public Command getCommand(String name) {
        return description.isSet("commands." + name) ? commands.computeIfAbsent(name, n -> new Command()) : null;
    }

    public YamlConfiguration getConfig() {
        return config;
    }

    public void saveConfig() {
        configFile.getParentFile().mkdirs();
        try {
            config.save(configFile);
        } catch (IOException e) {
            // A failed save throws here, unlike Bukkit, which logs the error and carries on.
            throw new RuntimeException(e);
        }
    }
}
