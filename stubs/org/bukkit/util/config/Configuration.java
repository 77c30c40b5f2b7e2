// Stand-in for the server API's early Configuration: a YAML file's keys.
package org.bukkit.util.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.yaml.snakeyaml.Yaml;

public class Configuration {
    private final File file;
    private Map<String, Object> keys = new LinkedHashMap<>();

    public Configuration(File file) {
        this.file = file;
    }

    public void load() {
        try {
            if (file.exists()) {
                keys = new Yaml().load(Files.readString(file.toPath()));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void save() {
        file.getParentFile().mkdirs();
        try {
            Files.writeString(file.toPath(), new Yaml().dumpAsMap(keys));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void setProperty(String key, Object value) {
        keys.put(key, value);
    }

    public String getString(String key) {
        return getString(key, null);
    }

    /**
     * Unlike Bukkit's early ConfigurationNode, which also stores the default under a missing key,
     * this stub only returns it.
     */
    public String getString(String key, String def) {
        return Objects.toString(keys.get(key), def);
    }

    public int getInt(String key, int def) {
        return keys.get(key) instanceof Number number ? number.intValue() : def;
    }
}
