// Stand-in for Forge: an item handler over the slots a container shows to one side
package net.minecraftforge.items.wrapper;

import net.minecraft.core.Direction;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandlerModifiable;

public class SidedInvWrapper extends InvWrapper {
	private final WorldlyContainer inv;
	private final Direction side;

	public SidedInvWrapper(WorldlyContainer inv, Direction side) {
		super(inv);
		this.inv = inv;
		this.side = side;
	}

	@SuppressWarnings("unchecked")
	public static LazyOptional<IItemHandlerModifiable>[] create(WorldlyContainer inv, Direction... sides) {
		LazyOptional<IItemHandlerModifiable>[] handlers = new LazyOptional[sides.length];
		for (int i = 0; i < sides.length; i++) {
			Direction side = sides[i];
			handlers[i] = LazyOptional.of(() -> new SidedInvWrapper(inv, side));
		}
		return handlers;
	}

	/**
	 * An index past the side's slots throws here; Forge's wrapper maps it to -1 and answers with
	 * an empty stack, or hands back the stack on insert.
	 */
	private int slot(int i) {
		return inv.m_7071_(side)[i];
	}

	@Override
	public int getSlots() {
		return inv.m_7071_(side).length;
	}

	@Override
	public ItemStack getStackInSlot(int i) {
		return super.getStackInSlot(slot(i));
	}

	@Override
	public ItemStack insertItem(int i, ItemStack stack, boolean simulate) {
		return inv.m_7155_(slot(i), stack, side) ? super.insertItem(slot(i), stack, simulate) : stack;
	}

	@Override
	public ItemStack extractItem(int i, int amount, boolean simulate) {
		return inv.m_7157_(slot(i), inv.m_8020_(slot(i)), side) ? super.extractItem(slot(i), amount, simulate) : ItemStack.f_41583_;
	}

	@Override
	public void setStackInSlot(int i, ItemStack stack) {
		super.setStackInSlot(slot(i), stack);
	}

	@Override
	public int getSlotLimit(int i) {
		return super.getSlotLimit(slot(i));
	}

	@Override
	public boolean isItemValid(int i, ItemStack stack) {
		return inv.m_7155_(slot(i), stack, side);
	}
}
