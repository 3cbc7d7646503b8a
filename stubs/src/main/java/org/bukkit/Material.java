// Stands in for the Bukkit API, which no registry serves here (see README.md).
package org.bukkit;

public enum Material {
AIR, BARRIER, BLACK_STAINED_GLASS_PANE, COD, CRAFTING_TABLE, EXPERIENCE_BOTTLE, FISHING_ROD, FLINT_AND_STEEL, NETHERITE_PICKAXE, NETHERITE_SWORD, SALMON, WHEAT, WRITTEN_BOOK
}
