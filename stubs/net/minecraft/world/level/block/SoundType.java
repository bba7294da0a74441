// Stand-in for Minecraft 1.18: the sounds of a block kind
package net.minecraft.world.level.block;

/**
 * Only a name; Minecraft's carries volume, pitch and sounds.
 */
public class SoundType {
	public static final SoundType f_56736_ = new SoundType("wood");
	public static final SoundType f_56743_ = new SoundType("metal");
	public static final SoundType f_56744_ = new SoundType("glass");
	public static final SoundType f_56758_ = new SoundType("crop");
	public static final SoundType f_56762_ = new SoundType("lantern");
	private final String name;

	public SoundType(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
