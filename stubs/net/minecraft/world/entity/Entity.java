// Stand-in for Minecraft 1.18: something in a level with a position, a yaw and Forge's persistent data
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

public abstract class Entity {
	public Level f_19853_;
	private double x, y, z;
	private float yRot;
	private final CompoundTag persistentData = new CompoundTag();

	protected Entity(Level level) {
		this.f_19853_ = level;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void m_146922_(float yRot) {
		this.yRot = yRot;
	}

	// the horizontal direction the entity looks at
	public Direction m_6350_() {
		return Direction.m_122364_(yRot);
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	// one game tick
	public void m_8119_() {
	}
}
