/*
 * Drives an alambic's run after DistillProcedure sets distillingprogress to 1, then fills bottles
 * from the result, all through tile-data tags on the block entity. Progress above zero climbs by
 * one per call until 10 becomes a numberofbeverages count of 4; then, while that count stays
 * positive, one empty bottle from slot 2 becomes one spirit of the stored BeverageType in slot 3.
 * When the count reaches 0 the type is cleared, leaving both tags at 0 so DistillProcedure will
 * start a new run.
 */
package ch.solsarel.procedures;

import ch.solsarel.init.SolsarelModItems;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

public class DistillingTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
		BlockEntity _ent = world.m_7702_(_bp);
		if (_ent == null)
			return;
		BlockState _bs = world.m_8055_(_bp);
		double progress = new Object() {
			public double getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getTileData().m_128459_(tag);
				return -1;
			}
		}.getValue(world, _bp, "distillingprogress");
		// The run advances one step a tick; step 10 turns into four bottles
		if (progress > 0 && !world.m_5776_()) {
			// From 1 the tenth call does the conversion; progress returns to 0 only here, so
			// DistillProcedure's idle check passes again only after the bottles are counted down
			// as well.
			if (progress >= 10) {
				_ent.getTileData().m_128347_("numberofbeverages", 4);
				_ent.getTileData().m_128347_("distillingprogress", 0);
			} else {
				_ent.getTileData().m_128347_("distillingprogress", progress + 1);
			}
			if (world instanceof Level _level)
				_level.m_7260_(_bp, _bs, _bs, 3);
		}
		// Read again after the step above, so the converting call can already fill one bottle.
		double left = new Object() {
			public double getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getTileData().m_128459_(tag);
				return -1;
			}
		}.getValue(world, _bp, "numberofbeverages");
		if (left <= 0)
			return;
		// Every spirit goes into an empty bottle
		String type = _ent.getTileData().m_128461_("BeverageType");
		// Unknown types, including the cleared one, keep drink null and stop bottling.
		Item drink = null;
		if (type.equals("Calvados"))
			drink = SolsarelModItems.CALVADOS_BOTTLE_ITEM;
		else if (type.equals("Vodka"))
			drink = SolsarelModItems.VODKA_BOTTLE_ITEM;
		else if (type.equals("Rum"))
			drink = SolsarelModItems.RUM_BOTTLE_ITEM;
		else if (type.equals("Liqueur"))
			drink = SolsarelModItems.LIQUEUR_BOTTLE_ITEM;
		AtomicReference<ItemStack> bottles = new AtomicReference<>(ItemStack.f_41583_);
		AtomicReference<ItemStack> drinks = new AtomicReference<>(ItemStack.f_41583_);
		_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
			bottles.set(capability.getStackInSlot(2).m_41777_());
			drinks.set(capability.getStackInSlot(3).m_41777_());
		});
		// One bottle from slot 2 becomes one spirit in slot 3, while slot 3 has room for it
		if (drink != null && bottles.get().m_41720_() == SolsarelModItems.EMPTY_BOTTLE
				&& (drinks.get().m_41619_() || drinks.get().m_41720_() == drink && drinks.get().m_41613_() < drinks.get().m_41741_())) {
			final ItemStack _setstack = new ItemStack(drink);
			// By precedence the condition above reads: slot 3 passes m_41619_, or holds this
			// spirit with m_41613_ under m_41741_; the new count is 1 or that count plus 1, so 7
			// becomes 8.
			_setstack.m_41764_(drinks.get().m_41619_() ? 1 : drinks.get().m_41613_() + 1);
			_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
				capability.extractItem(2, 1, false);
				if (capability instanceof IItemHandlerModifiable _modHandler)
					_modHandler.setStackInSlot(3, _setstack);
			});
			if (!world.m_5776_()) {
				_ent.getTileData().m_128347_("numberofbeverages", left - 1);
				// the alambic is empty again
				if (left - 1 <= 0)
					_ent.getTileData().m_128359_("BeverageType", "");
				if (world instanceof Level _level)
					_level.m_7260_(_bp, _bs, _bs, 3);
			}
		}
	}
}
