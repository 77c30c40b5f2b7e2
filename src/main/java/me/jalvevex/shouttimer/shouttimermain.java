/*
 * Sends a configured multi-line message to online players over and over with a fixed delay.
 * onEnable loads the config first and then schedules one shout. Each ShoutTask run messages the
 * players, cancels its timer and calls scheduleShout again, so the next shout follows config.time
 * seconds later. onDisable cancels the pending timer to stop the cycle.
 */
package me.jalvevex.shouttimer;

import java.util.Timer;
import java.util.TimerTask;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class shouttimermain extends JavaPlugin {
    public @Override
    void onDisable() {
        // Cancelling drops the pending one-shot task, so no further shout is scheduled.
        timer.cancel();
        System.out.println("Timed Shout disabled.");
    }

    public void onEnable() {
        config.doConfig();

        System.out.println("Shout Time version v" + this.getDescription().getVersion() + " is enabled.");
        // config.time is in seconds; the default 5 becomes a 5000 ms delay.
        scheduleShout(config.time);
        lineCount = config.shoutLines.length;
    }

    public final shouttimerConfig config = new shouttimerConfig(this);

    Timer timer;
    Integer lineCount;

    public void scheduleShout(int seconds) {
        timer = new Timer();
        // A one-shot schedule; repetition comes only from the task rescheduling itself.
        timer.schedule(new ShoutTask(), seconds*1000);
    }

    class ShoutTask extends TimerTask {
        public void run() {
            for ( Player player : Bukkit.getServer().getOnlinePlayers()) {
                // players with this permission get no shout
                if (player.hasPermission("shout.dont")) {
                    continue;
                }


                // The prefix value "none" turns the prefix off, and each line is sent alone in the
                // configured color.
                if (config.prefix.equals("none")) {
                    for (String text : config.shoutLines) {
                        // ChatColor.valueOf needs the color text to match a ChatColor constant
                        // name such as GREEN.
                        player.sendMessage(ChatColor.valueOf(config.color) + text);
                    }
                } else {
                        if (config.shoutText.contains("&nl")) {
                            // With a multi-line shout the prefix gets its own header line, e.g.
                            // "[News]:", followed by every line.
                            player.sendMessage(ChatColor.valueOf(config.color)+ config.prefixMarks[0] + config.prefix + config.prefixMarks[1] +":");
                            for (String text : config.shoutLines) {
                                player.sendMessage(ChatColor.valueOf(config.color) + text);
                            }
                        } else {
                            // A single-line shout puts the prefix and text on one line, e.g.
                            // "[News] hello" style output.
                            player.sendMessage(ChatColor.valueOf(config.color)+ config.prefixMarks[0] + config.prefix + config.prefixMarks[1] + " " + config.shoutLines[0]);
                    }
                }
            }
            // reschedule the next shout
            timer.cancel();
            // A new Timer is created here because a cancelled Timer cannot take more tasks.
            scheduleShout(config.time);
        }
    }
}
