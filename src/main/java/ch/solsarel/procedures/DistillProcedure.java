/*
 * Starts one distilling run in an alambic, driven by the block entity's tile data and its item
 * slots. It maps the slot 0 ingredient to a BeverageType, refuels the burner from slot 1 when the
 * fuel count is 0, then spends one charge and one ingredient to set distillingprogress to 1, from
 * which DistillingTickProcedure carries on.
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

public class DistillProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
		String type = "";
		// A new run starts only in an empty, idle alambic
		if (new Object() {
			public double getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getTileData().m_128459_(tag);
				return -1;
			}
		}.getValue(world, _bp, "numberofbeverages") != 0 || new Object() {
			public double getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getTileData().m_128459_(tag);
				return -1;
			}
		}.getValue(world, _bp, "distillingprogress") != 0)
			return;
		// _ent is used without a null check because the guard above already returned when no block
		// entity was found, since getValue then gives -1, not 0.
		BlockEntity _ent = world.m_7702_(_bp);
		BlockState _bs = world.m_8055_(_bp);
		AtomicReference<ItemStack> ingredient = new AtomicReference<>(ItemStack.f_41583_);
		AtomicReference<ItemStack> powder = new AtomicReference<>(ItemStack.f_41583_);
		_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
			ingredient.set(capability.getStackInSlot(0).m_41777_());
			powder.set(capability.getStackInSlot(1).m_41777_());
		});
		// The ingredient in slot 0 decides the spirit; anything else distils nothing
		Item _item = ingredient.get().m_41720_();
		// Only the item is compared, so any count of the ingredient qualifies; one is taken per
		// run.
		if (_item == SolsarelModItems.CIDER_BOTTLE_ITEM)
			type = "Calvados";
		else if (_item == Items.f_42620_)
			type = "Vodka";
		else if (_item == SolsarelModItems.MOLLASSES)
			type = "Rum";
		else if (_item == Items.f_42780_)
			type = "Liqueur";
		if (type.equals(""))
			return;
		if (!world.m_5776_()) {
			// An empty burner takes one blaze powder from slot 1 for four runs
			if (_ent.getTileData().m_128459_("fuel") == 0 && powder.get().m_41720_() == Items.f_42593_) {
				_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> capability.extractItem(1, 1, false));
				_ent.getTileData().m_128347_("fuel", 4);
			}
			// Each run burns one charge
			if (_ent.getTileData().m_128459_("fuel") > 0) {
				_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> capability.extractItem(0, 1, false));
				_ent.getTileData().m_128347_("fuel", _ent.getTileData().m_128459_("fuel") - 1);
				_ent.getTileData().m_128359_("BeverageType", type);
				_ent.getTileData().m_128347_("distillingprogress", 1);
			}
			if (world instanceof Level _level)
				_level.m_7260_(_bp, _bs, _bs, 3);
		}
	}
}
