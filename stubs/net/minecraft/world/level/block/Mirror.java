// Stand-in for Minecraft 1.18: mirroring (left-right flips north/south, front-back flips west/east)
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Mirror {
	NONE, LEFT_RIGHT, FRONT_BACK;

	public Rotation m_54846_(Direction direction) {
		boolean onZ = direction.m_122431_() != 0, onX = direction.m_122429_() != 0;
		return this == LEFT_RIGHT && onZ || this == FRONT_BACK && onX ? Rotation.CLOCKWISE_180 : Rotation.NONE;
	}
}
