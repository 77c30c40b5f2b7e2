// Stand-in for the server: puts players online and enables the plugin that plugin.yml names.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final List<Player> players = new ArrayList<>();

    public Server(String... names) {
        for (String name : names) {
            String[] parts = name.split(":");
            players.add(new Player(parts[0], List.of(parts).subList(1, parts.length)));
        }
        // Unlike Bukkit.setServer, which throws if the server is already set, this stub replaces
        // it on every construction.
        Bukkit.server = this;
    }

    public List<Player> getOnlinePlayers() {
        return players;
    }

    public JavaPlugin load(File plugins) throws Exception {
        Map<String, String> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.get("main")).getConstructor().newInstance();
        plugin.description = new PluginDescriptionFile(yml);
        plugin.dataFolder = new File(plugins, yml.get("name"));
        plugin.onEnable();
        return plugin;
    }

    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = new Server(args).load(new File("plugins"));
        Runtime.getRuntime().addShutdownHook(new Thread(plugin::onDisable));
    }
}
