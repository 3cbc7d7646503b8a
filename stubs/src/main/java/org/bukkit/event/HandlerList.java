// Stands in for the Bukkit API, which no registry serves here (see README.md).
package org.bukkit.event;

// The stand-in server finds handlers by their parameter type, so the list holds nothing.
public class HandlerList {
}
