// Stands in for the Bukkit API, which no registry serves here (see README.md).
package org.bukkit.inventory;

import java.util.List;
import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Unlike Bukkit's ItemStack, whose amount can be given and changed, this stub's amount is always
 * 1.
 */
public class ItemStack {
private final Material type;
private final int amount = 1;
private Meta meta = new Meta(null);
public ItemStack(Material type) {
this.type = type;
}
public Material getType() { return type; }
public int getAmount() { return amount; }
// A copy, so a change shows only once it is set back; AIR has none.
public ItemMeta getItemMeta() {
return type == Material.AIR ? null : new Meta(meta);
}
public boolean setItemMeta(ItemMeta itemMeta) {
meta = new Meta(itemMeta);
// Always true here; Bukkit returns false for meta that the item's type can't take.
return true;
}
@Override
public boolean equals(Object obj) {
if(!(obj instanceof ItemStack))
return false;
ItemStack other = (ItemStack) obj;
return type == other.type && amount == other.amount && meta.equals(other.meta);
}
@Override
public int hashCode() {
return Objects.hash(type, amount, meta);
}
private static class Meta implements ItemMeta {
private String displayName;
private List<String> lore;
Meta(ItemMeta copy) {
if(copy != null) {
displayName = copy.getDisplayName();
setLore(copy.getLore());
}
}
public String getDisplayName() { return displayName; }
public void setDisplayName(String name) { displayName = name; }
public List<String> getLore() { return lore == null ? null : List.copyOf(lore); }
public void setLore(List<String> lore) { this.lore = lore == null ? null : List.copyOf(lore); }
@Override
public boolean equals(Object obj) {
return obj instanceof Meta && Objects.equals(displayName, ((Meta) obj).displayName) && Objects.equals(lore, ((Meta) obj).lore);
}
@Override
public int hashCode() {
return Objects.hash(displayName, lore);
}
}
}
