// Stand-in for Minecraft 1.18: a list of NBT values
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
	public CompoundTag m_128728_(int i) {
		return i >= 0 && i < size() && get(i) instanceof CompoundTag c ? c : new CompoundTag();
	}

	@Override
	public ListTag m_6458_() {
		ListTag copy = new ListTag();
		for (Tag t : this)
			copy.add(t.m_6458_());
		return copy;
	}
}
