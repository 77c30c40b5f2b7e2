/*
 * JUnit tests that enable the plugin through the stub server in a temporary plugins folder and
 * compare the text it prints to System.out. The run helper sets up each enable, and the tests call
 * it once or several times.
 */
package me.jalvevex.shouttimer;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Timer;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class shouttimermainTest {
    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();
    /**
     * The buffer is never reset, so within one test each run returns everything printed by the
     * earlier runs as well.
     */
    ByteArrayOutputStream console = new ByteArrayOutputStream();
    String loaded = "Shout Timer Configuration file loaded!\nShout Time version v1.0 is enabled.\n";
    shouttimermain plugin;

    // Enables the plugin, given a config.yml waits for a shout, and returns the console.
    private String run(String config) throws Exception {
        if (config != null) {
            // The ShoutTimer folder must already exist, as timedShout makes sure, or
            // Files.writeString fails.
            Files.writeString(plugins.getRoot().toPath().resolve("ShoutTimer/config.yml"), "time: 1\nprefixmark: < >\n" + config);
        }
        System.setOut(new PrintStream(console, true, UTF_8));
        // Bob holds the permission shout.dont and Ann holds none; only Ann appears in the expected
        // output.
        plugin = (shouttimermain) new Server("Bob:shout.dont", "Ann").load(plugins.getRoot());
        Timer timer = plugin.timer;
        // With a config, this waits until the plugin's timer field refers to a new object;
        // timedShout's timeout stops an endless wait.
        while (config != null && plugin.timer == timer) {
            Thread.sleep(20);
        }
        // Cancelling ends the Timer's thread, so it cannot print into later output.
        plugin.timer.cancel();
        return console.toString(UTF_8);
    }

    @Test
    public void enable() throws Exception {
        // The first run creates the default config, so the second run prints the loaded message
        // after the first run's output.
        run(null);
        assertEquals("Shout Timer Configuration file created with default values!\nShout Time version v1.0 is enabled.\n"
                + loaded, run(null));
        shouttimerConfig c = plugin.config;
        assertEquals("5none[]Change this &nlShout!GREEN", c.time + c.prefix + c.prefixMarks[0] + c.prefixMarks[1] + c.shoutText + c.color);
    }

    @Test(timeout = 9000)
    public void timedShout() throws Exception {
        plugins.newFolder("ShoutTimer");
        run("prefix: none\nshout: a&nlb\ncolor: GREEN");
        run("prefix: News\nshout: a&nlb\ncolor: RED");
        // GREEN has ordinal 10, which gives §a, and RED has ordinal 12, which gives §c. The
        // expected lines show &nl splitting "a&nlb" into lines a and b, and the News prefix as its
        // own line or in front of a one-line shout.
        assertEquals(loaded + "[Ann] \u00a7aa\n[Ann] \u00a7ab\n" + loaded + "[Ann] \u00a7c<News>:\n[Ann] \u00a7ca\n[Ann] \u00a7cb\n"
                + loaded + "[Ann] \u00a7c<News> hello\n", run("prefix: News\nshout: hello\ncolor: RED"));
    }

    @Test
    public void disable() throws Exception {
        String enabled = run(null);
        plugin.scheduleShout(1);
        plugin.onDisable();
        // After 1.5 s only the disable message may be added, so onDisable must stop the shout
        // scheduled just before.
        Thread.sleep(1500);
        assertEquals(enabled + "Timed Shout disabled.\n", console.toString(UTF_8));
    }
}
