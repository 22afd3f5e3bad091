// Stand-in for Bukkit's org.bukkit.command.Command (the Minecraft server API is not served here).
package org.bukkit.command;

public class Command {

}
