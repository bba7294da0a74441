// Stand-in for Minecraft 1.18: block materials; a replaceable one can be placed into
package net.minecraft.world.level.material;

public final class Material {
	public static final Material f_76296_ = new Material(true);
	public static final Material f_76275_ = new Material(false);
	public static final Material f_76279_ = new Material(false);
	public static final Material f_76300_ = new Material(false);
	public static final Material f_76281_ = new Material(false);
	public static final Material f_76314_ = new Material(false);
	public static final Material f_76317_ = new Material(false);
	public static final Material f_76320_ = new Material(false);
	/**
	 * Keeps only replaceability; the game's materials also carry solidity, colour and push
	 * reaction.
	 */
	private final boolean replaceable;

	private Material(boolean replaceable) {
		this.replaceable = replaceable;
	}

	public boolean m_76336_() {
		return replaceable;
	}
}
