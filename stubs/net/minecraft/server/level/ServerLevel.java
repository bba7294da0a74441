// Stand-in for Minecraft 1.18: the one concrete level; tests build it with new ServerLevel()
package net.minecraft.server.level;

import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
}
