// Stand-in for Minecraft 1.18: a network connection (there is none here)
package net.minecraft.network;

public class Connection {
}
