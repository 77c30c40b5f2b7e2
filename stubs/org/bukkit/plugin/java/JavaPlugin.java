// Stand-in for the server API's JavaPlugin; the server sets its fields.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
    public PluginDescriptionFile description;
    public File dataFolder;

    public PluginDescriptionFile getDescription() {
        return description;
    }

    public File getDataFolder() {
        return dataFolder;
    }

    /**
     * Abstract here, unlike Bukkit's empty default.
     */
    public abstract void onEnable();

    public abstract void onDisable();
}
