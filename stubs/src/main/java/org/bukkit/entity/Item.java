// Stands in for the Bukkit API, which no registry serves here (see README.md).
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public interface Item extends Entity {
ItemStack getItemStack();
}
