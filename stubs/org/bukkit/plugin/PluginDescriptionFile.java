// Stand-in for the server API's PluginDescriptionFile: the keys of plugin.yml.
package org.bukkit.plugin;

import java.util.Map;

public record PluginDescriptionFile(Map<String, String> keys) {
    public String getVersion() {
        return keys.get("version");
    }
}
