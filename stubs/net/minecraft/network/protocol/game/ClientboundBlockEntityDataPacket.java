// Stand-in for Minecraft 1.18: the packet carrying a block entity's data to the client
package net.minecraft.network.protocol.game;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

public class ClientboundBlockEntityDataPacket {
	private final CompoundTag tag;

	public ClientboundBlockEntityDataPacket(BlockPos pos, int type, CompoundTag tag) {
		// Position and type ignored.
		this.tag = tag;
	}

	public CompoundTag m_131708_() {
		return tag;
	}
}
