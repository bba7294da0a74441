// Stand-in for Minecraft 1.18: an NBT value
package net.minecraft.nbt;

public interface Tag {
	Tag m_6458_();
}
