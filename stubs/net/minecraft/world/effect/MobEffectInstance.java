// Stand-in for Minecraft 1.18: an effect on an entity, with duration (ticks) and amplifier
package net.minecraft.world.effect;

public class MobEffectInstance {
	private final MobEffect effect;
	private int duration;
	private int amplifier;
	private boolean ambient;
	private boolean visible;

	public MobEffectInstance(MobEffect effect, int duration) {
		this(effect, duration, 0);
	}

	public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
		this(effect, duration, amplifier, false, true);
	}

	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
		this.ambient = ambient;
		this.visible = visible;
	}

	public MobEffect m_19544_() {
		return effect;
	}

	public int m_19557_() {
		return duration;
	}

	public int m_19564_() {
		return amplifier;
	}

	// takes a stronger or (same strength) longer effect, as the game does; true when anything changed
	public boolean m_19558_(MobEffectInstance other) {
		boolean changed = false;
		// Unlike the game, no weaker, longer effect is kept hidden to return after this one ends.
		if (other.amplifier > amplifier) {
			amplifier = other.amplifier;
			duration = other.duration;
			changed = true;
		} else if (other.duration > duration && other.amplifier == amplifier) {
			duration = other.duration;
			changed = true;
		}
		if (other.ambient != ambient || other.visible != visible) {
			ambient = other.ambient;
			visible = other.visible;
			changed = true;
		}
		return changed;
	}

	// one game tick; false once it has run out
	public boolean tickDown() {
		return --duration > 0;
	}

	@Override
	public String toString() {
		return effect + " x " + (amplifier + 1) + ", Duration: " + duration;
	}
}
