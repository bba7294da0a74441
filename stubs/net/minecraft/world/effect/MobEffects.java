// Stand-in for Minecraft 1.18: the vanilla effects the mod gives
package net.minecraft.world.effect;

public class MobEffects {
	public static final MobEffect f_19599_ = new MobEffect("mining_fatigue");
	public static final MobEffect f_19604_ = new MobEffect("nausea");
	public static final MobEffect f_19590_ = new MobEffect("unluck");
}
