// Stand-in for Bukkit 1.8's Bukkit: holds the running stand-in server.
package org.bukkit;

public final class Bukkit {
  private static Server server;

  public static Server getServer() { return server; }

  /**
   * Overwrites any earlier server, as each new Server does; Bukkit throws once a server is already
   * set.
   */
  public static void setServer(Server server) { Bukkit.server = server; }
}
