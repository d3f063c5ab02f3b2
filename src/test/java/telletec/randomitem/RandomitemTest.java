/*
 * Runs the Randomitem plugin through the Bukkit stub: it enables the plugin in a temporary folder,
 * joins two players, advances the scheduler in ticks, edits config.yml on disk and reloads it by
 * command, then checks the players' chat messages and inventories.
 */
package telletec.randomitem;

import static org.junit.Assert.assertEquals;

import java.nio.file.*;
import java.util.*;
import org.bukkit.*;
import org.bukkit.entity.Player;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class RandomitemTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void givesItemsEachTimeAndReloads() throws Exception {
        Bukkit.enable(folder.getRoot());
        assertEquals(List.of(Material.DIAMOND), Randomitem.getInstance().items);
        Player steve = Bukkit.join("Steve");
        // 4800 ticks are 240 seconds at 20 ticks a second, and by then Steve must have exactly one
        // message.
        Bukkit.getScheduler().tick(4800);
        assertEquals(List.of(ChatColor.GREEN + "Random item in 480 seconds"), steve.getMessages());
        Player alex = Bukkit.join("Alex");
        Path config = folder.getRoot().toPath().resolve("Randomitem/config.yml");
        // This edits the file text, so the reload command below reads 10 in place of 480.
        Files.writeString(config, Files.readString(config).replace("480", "10"));
        List<String> replies = new ArrayList<>();
        Bukkit.dispatchCommand(replies::add, "randomitem");
        Bukkit.dispatchCommand(replies::add, "randomitem reload");
        Bukkit.dispatchCommand(replies::add, "randomitem x");
        assertEquals(List.of(ChatColor.YELLOW + "Reload plugin: /randomitem reload", ChatColor.RED + "Config reloaded"), replies);
        Bukkit.getScheduler().tick(4801);
        // Alex joined after Steve's first message, so his seven messages must match Steve's next
        // seven.
        assertEquals(steve.getMessages().subList(1, 8), alex.getMessages());
        assertEquals("You got a random item!", alex.getMessages().get(6));
        assertEquals(1, alex.getInventory().items().size());
        Bukkit.getScheduler().tick(200);
        assertEquals(1, steve.getInventory().items().size());
        // The clock is now at 4800 + 4801 + 200 + 1 = 9802 ticks, and Steve's second item must
        // arrive on exactly this tick.
        Bukkit.getScheduler().tick(1);
        assertEquals(2, steve.getInventory().items().size());
    }
}
