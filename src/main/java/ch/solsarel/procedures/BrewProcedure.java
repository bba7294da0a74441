/*
 * Starts a brew in the block entity at the given position. The barrel must read 0 for both its
 * beverage count and its brewing progress. The drink is chosen from the item in inventory slot 0,
 * then one of that item is removed. Finally the drink name and a progress of 1 are stored in the
 * block entity's data.
 */
package ch.solsarel.procedures;

import ch.solsarel.init.SolsarelModItems;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.items.CapabilityItemHandler;

public class BrewProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The int casts cut toward zero; the message handler already passes whole ints, so nothing
		// changes for that caller.
		BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
		// If type is still empty after the checks below, no known ingredient was found.
		String type = "";
		// A new brew starts only in an empty, idle barrel
		if (new Object() {
			public double getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getTileData().m_128459_(tag);
				// A missing block entity gives -1, which is not 0, so the method returns early.
				return -1;
			}
		}.getValue(world, _bp, "numberofbeverages") != 0 || new Object() {
			public double getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getTileData().m_128459_(tag);
				return -1;
			}
		}.getValue(world, _bp, "brewingprogress") != 0)
			return;
		// This lookup cannot be null here, because a missing entity already returned through the
		// -1 check above.
		BlockEntity _ent = world.m_7702_(_bp);
		// The lambda below cannot assign a local variable, so the slot 0 stack is passed out
		// through this reference.
		AtomicReference<ItemStack> ingredient = new AtomicReference<>(ItemStack.f_41583_);
		_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> ingredient.set(capability.getStackInSlot(0).m_41777_()));
		// The ingredient in slot 0 decides the drink; anything else brews nothing
		Item _item = ingredient.get().m_41720_();
		if (_item == SolsarelModItems.HOPS)
			type = "Beer";
		else if (_item == SolsarelModItems.APPLE_JUICE_BUCKET)
			type = "Cider";
		else if (_item == Items.f_42787_)
			type = "Mead";
		else if (_item == SolsarelModItems.DRIED_BREAD)
			type = "Kvass";
		// An unknown ingredient leaves the slot and the stored data untouched.
		if (type.equals(""))
			return;
		// Takes one item from slot 0 only once a drink is known; false means the removal really
		// happens rather than being simulated.
		_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> capability.extractItem(0, 1, false));
		if (!world.m_5776_()) {
			BlockState _bs = world.m_8055_(_bp);
			_ent.getTileData().m_128359_("BeverageType", type);
			// A progress of 1 marks the barrel as busy, so another Brew press fails the check at
			// the top until the progress reads 0 again.
			_ent.getTileData().m_128347_("brewingprogress", 1);
			if (world instanceof Level _level)
				_level.m_7260_(_bp, _bs, _bs, 3);
		}
	}
}
