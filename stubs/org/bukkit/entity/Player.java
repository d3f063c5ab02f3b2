// Bukkit API stand-in (see README).
package org.bukkit.entity;

import java.util.*;
import lombok.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

@Getter @RequiredArgsConstructor
public class Player implements CommandSender {
    final String name;
    final List<String> messages = new ArrayList<>();
    final Inventory inventory = new Inventory(new ArrayList<>());

    public void sendMessage(String message) {
        messages.add(message);
        System.out.println(name + " < " + message);
    }

    public record Inventory(List<ItemStack> items) {
        /**
         * Unlike Bukkit, this appends with no stacking, size limit or leftover map.
         */
        public void addItem(ItemStack item) {
            items.add(item);
        }
    }
}
