// Stand-in for Minecraft 1.18: the six directions, in the game's order
package net.minecraft.core;

public enum Direction {
	DOWN(0, -1, 0, -1), UP(0, 1, 0, -1), NORTH(0, 0, -1, 2), SOUTH(0, 0, 1, 0), WEST(-1, 0, 0, 1), EAST(1, 0, 0, 3);

	private final int dx, dy, dz, data2d;

	Direction(int dx, int dy, int dz, int data2d) {
		this.dx = dx;
		this.dy = dy;
		this.dz = dz;
		this.data2d = data2d;
	}

	public int m_122429_() {
		return dx;
	}

	public int m_122430_() {
		return dy;
	}

	public int m_122431_() {
		return dz;
	}

	public Direction m_122424_() {
		return values()[ordinal() ^ 1];
	}

	public Direction m_122427_() {
		// Up and down return themselves here; the game throws.
		return this.dy != 0 ? this : m_122407_(data2d + 1);
	}

	public static Direction m_122407_(int value) {
		for (Direction d : values())
			if (d.data2d == (value & 3))
				return d;
		return NORTH;
	}

	// the horizontal direction a yaw looks at: 0 south, 90 west, 180 north, 270 east
	public static Direction m_122364_(double yRot) {
		return m_122407_((int) Math.floor(yRot / 90.0D + 0.5D));
	}
}
