// Stands in for the Bukkit API, which no registry serves here (see README.md).
package org.bukkit.event.server;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class ServerListPingEvent extends Event {
private static final HandlerList handlers = new HandlerList();
private String motd;
public ServerListPingEvent(String motd) {
this.motd = motd;
}
public String getMotd() { return motd; }
public void setMotd(String motd) { this.motd = motd; }
@Override
public HandlerList getHandlers() { return handlers; }
}
