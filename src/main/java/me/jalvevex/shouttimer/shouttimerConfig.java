/*
 * Loads config.yml from the plugin's data folder and writes default values when the file does not
 * exist yet, then caches the parsed settings in package-visible fields that the main plugin class
 * reads. doConfig must run before any of these fields are used, since shoutLines and prefixMarks
 * are only filled by splitting the loaded strings.
 */
package me.jalvevex.shouttimer;

import java.io.File;

import org.bukkit.util.config.Configuration;

public class shouttimerConfig {

    private final shouttimermain plugin;
    Configuration file;
    String shoutText;
    Integer time;
    String color;
    String[] shoutLines;
    String prefix;
    String[] prefixMarks;

    public shouttimerConfig(shouttimermain instance)
    {
        plugin = instance;
    }

    public void doConfig() {
        file = new Configuration(new File(plugin.getDataFolder(), "config.yml"));
        file.load();
        // The file is checked after load, so a missing file is still loaded (empty) and then
        // filled with defaults and saved.
        if (new File(plugin.getDataFolder(), "config.yml").exists()){
            System.out.println("Shout Timer Configuration file loaded!");
        } else {
            file.setProperty("time", 5);
            file.setProperty("prefix", "none");
            file.setProperty("prefixmark", "[ ]");
            file.setProperty("shout", "Change this &nlShout!");
            file.setProperty("color", "GREEN");
            file.save();
            System.out.println("Shout Timer Configuration file created with default values!");
        }
        shoutText = file.getString("shout");
        time = file.getInt("time", 5);
        color = file.getString("color", "GREEN");
        // The default "[ ]" splits on the space into "[" and "]", used as the opening and closing
        // marks around the prefix.
        prefixMarks = file.getString("prefixmark").split(" ");
        prefix = file.getString("prefix");
        // The default "Change this &nlShout!" splits into "Change this " and "Shout!", each sent
        // as its own chat line.
        shoutLines = shoutText.split("&nl");
    }

}
