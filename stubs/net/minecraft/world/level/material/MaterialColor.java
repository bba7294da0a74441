// Stand-in for Minecraft 1.18: map colours
package net.minecraft.world.level.material;

public class MaterialColor {
	public static final MaterialColor f_76398_ = new MaterialColor(0);
	public final int f_76396_;

	private MaterialColor(int id) {
		this.f_76396_ = id;
	}
}
