// Stand-in for the server API's Player: prints what it is sent.
package org.bukkit.entity;

import java.util.List;

public record Player(String name, List<String> permissions) {
    public boolean hasPermission(String permission) {
        // Only the listed names count, unlike Bukkit, which also grants defaults and op
        // permissions.
        return permissions.contains(permission);
    }

    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }
}
