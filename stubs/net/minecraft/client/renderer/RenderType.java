// Stand-in for Minecraft 1.18: the render types that blocks are drawn in (only their names)
package net.minecraft.client.renderer;

import java.util.List;

public class RenderType {
	private static final RenderType SOLID = new RenderType("solid"), CUTOUT_MIPPED = new RenderType("cutout_mipped"),
			CUTOUT = new RenderType("cutout"), TRANSLUCENT = new RenderType("translucent");
	private final String name;

	private RenderType(String name) {
		this.name = name;
	}

	// solid
	public static RenderType m_110451_() {
		return SOLID;
	}

	// cutoutMipped
	public static RenderType m_110457_() {
		return CUTOUT_MIPPED;
	}

	// cutout
	public static RenderType m_110463_() {
		return CUTOUT;
	}

	// translucent
	public static RenderType m_110466_() {
		return TRANSLUCENT;
	}

	// chunkBufferLayers
	public static List<RenderType> m_110506_() {
		// The game also lists tripwire last; missing here.
		return List.of(SOLID, CUTOUT_MIPPED, CUTOUT, TRANSLUCENT);
	}

	public String toString() {
		return name;
	}
}
