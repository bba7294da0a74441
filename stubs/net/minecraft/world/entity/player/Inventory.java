// Stand-in for Minecraft 1.18: a player's inventory (36 main slots, 4 armor, 1 offhand) and selected hotbar slot
package net.minecraft.world.entity.player;

import java.util.List;
import java.util.function.Predicate;
import net.minecraft.core.NonNullList;
import net.minecraft.world.*;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
	private final List<NonNullList<ItemStack>> compartments = List.of(f_35974_, f_35975_, f_35976_);
	public int f_35977_;
	public final Player f_35978_;
	private int timesChanged;

	public Inventory(Player player) {
		this.f_35978_ = player;
	}

	public ItemStack m_36056_() {
		return f_35977_ >= 0 && f_35977_ < 9 ? f_35974_.get(f_35977_) : ItemStack.f_41583_;
	}

	// puts the stack into matching stacks first (selected slot, offhand, then the rest), then into free slots; the stack shrinks by what went in
	public boolean m_36054_(ItemStack stack) {
		if (stack.m_41619_())
			return false;
		int before = stack.m_41613_();
		int[] order = new int[37];
		order[0] = f_35977_;
		order[1] = 40;
		for (int i = 0, n = 2; i < 36; i++)
			if (i != f_35977_)
				order[n++] = i;
		for (int slot : order)
			if (!stack.m_41619_())
				merge(slot, stack, false);
		for (int slot = 0; slot < 36 && !stack.m_41619_(); slot++)
			merge(slot, stack, true);
		// Creative players lose the stack only when none of it fit; vanilla empties any remainder
		// for them.
		if (stack.m_41613_() == before && f_35978_.m_150110_().f_35937_) {
			stack.m_41764_(0);
			return true;
		}
		return stack.m_41613_() < before;
	}

	private void merge(int slot, ItemStack stack, boolean intoEmpty) {
		ItemStack here = m_8020_(slot);
		if (intoEmpty ? !here.m_41619_() : here.m_41619_() || !ItemStack.m_150942_(here, stack) || !here.m_41753_())
			return;
		int n = Math.min(stack.m_41613_(), Math.min(stack.m_41741_(), m_6893_()) - here.m_41613_());
		if (n <= 0)
			return;
		if (intoEmpty)
			m_6836_(slot, stack.m_41620_(n));
		else {
			here.m_41769_(n);
			stack.m_41774_(n);
		}
		m_6596_();
	}

	/**
	 * Leaves out the stack held on the cursor, which vanilla also counts or clears.
	 */
	public int m_36022_(Predicate<ItemStack> match, int max, Container craftSlots) {
		int found = ContainerHelper.m_18956_(this, match, max, max == 0);
		found += ContainerHelper.m_18956_(craftSlots, match, max - found, max == 0);
		return found;
	}

	@Override
	public int m_6643_() {
		return 41;
	}

	@Override
	public boolean m_7983_() {
		return compartments.stream().allMatch(list -> list.stream().allMatch(ItemStack::m_41619_));
	}

	private NonNullList<ItemStack> listOf(int slot) {
		return slot < 36 ? f_35974_ : slot < 40 ? f_35975_ : f_35976_;
	}

	private int indexOf(int slot) {
		return slot < 36 ? slot : slot < 40 ? slot - 36 : slot - 40;
	}

	@Override
	public ItemStack m_8020_(int slot) {
		return slot >= 0 && slot < 41 ? listOf(slot).get(indexOf(slot)) : ItemStack.f_41583_;
	}

	@Override
	public ItemStack m_7407_(int slot, int count) {
		return slot >= 0 && slot < 41 ? ContainerHelper.m_18969_(listOf(slot), indexOf(slot), count) : ItemStack.f_41583_;
	}

	@Override
	public ItemStack m_8016_(int slot) {
		return slot >= 0 && slot < 41 ? ContainerHelper.m_18966_(listOf(slot), indexOf(slot)) : ItemStack.f_41583_;
	}

	/**
	 * A slot past 40 throws here; vanilla's setItem ignores it.
	 */
	@Override
	public void m_6836_(int slot, ItemStack stack) {
		listOf(slot).set(indexOf(slot), stack);
	}

	@Override
	public void m_6596_() {
		timesChanged++;
	}

	/**
	 * Always true; vanilla also requires a living player within eight blocks.
	 */
	@Override
	public boolean m_6542_(Player player) {
		return true;
	}

	@Override
	public void m_6211_() {
		compartments.forEach(NonNullList::clear);
	}
}
