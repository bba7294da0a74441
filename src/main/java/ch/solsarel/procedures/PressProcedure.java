/*
 * Runs one press action: slot 0 apples raise a pressingprogress counter in tile data, and a full
 * counter turns the slot 1 bucket into an apple juice bucket in slot 2. The slots are copied once
 * up front, while the counter is read fresh for each check, so the press that brings it to 10 can
 * also fill the bucket in the same call.
 */
package ch.solsarel.procedures;

import ch.solsarel.init.SolsarelModItems;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;

public class PressProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
		BlockEntity _ent = world.m_7702_(_bp);
		if (_ent == null)
			return;
		BlockState _bs = world.m_8055_(_bp);
		AtomicReference<ItemStack> apples = new AtomicReference<>(ItemStack.f_41583_);
		AtomicReference<ItemStack> buckets = new AtomicReference<>(ItemStack.f_41583_);
		AtomicReference<ItemStack> output = new AtomicReference<>(ItemStack.f_41583_);
		_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
			apples.set(capability.getStackInSlot(0).m_41777_());
			buckets.set(capability.getStackInSlot(1).m_41777_());
			output.set(capability.getStackInSlot(2).m_41777_());
		});
		// Each press crushes one apple, up to 10
		if (apples.get().m_41720_() == Items.f_42410_ && new Object() {
			public double getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getTileData().m_128459_(tag);
				return -1;
			}
		}.getValue(world, _bp, "pressingprogress") < 10) {
			// Reached only while the counter is below 10, so at 10 apples stay in slot 0 until
			// juice is drawn; the apple is taken outside the m_5776_ check, while the counter
			// write below sits inside it.
			_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> capability.extractItem(0, 1, false));
			if (!world.m_5776_()) {
				_ent.getTileData().m_128347_("pressingprogress", _ent.getTileData().m_128459_("pressingprogress") + 1);
				if (world instanceof Level _level)
					_level.m_7260_(_bp, _bs, _bs, 3);
			}
			// Each side of the m_5776_ check plays solsarel:pressing through its own call, at
			// volume and pitch 1.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, _bp, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("solsarel:pressing")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("solsarel:pressing")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
		// Ten apples and an empty bucket make one bucket of apple juice in slot 2
		if (new Object() {
			public double getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getTileData().m_128459_(tag);
				return -1;
			}
		}.getValue(world, _bp, "pressingprogress") >= 10 && buckets.get().m_41720_() == Items.f_42446_ && output.get().m_41619_()) {
			// Trace: counter 9 plus an apple gives 10 above, so if slot 1 held f_42446_ and slot 2
			// passed m_41619_ when copied, the bucket fills in this same call.
			final ItemStack _setstack = new ItemStack(SolsarelModItems.APPLE_JUICE_BUCKET);
			_setstack.m_41764_(1);
			_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
				capability.extractItem(1, 1, false);
				// slot 2 refuses insertion, so the juice is set directly
				if (capability instanceof IItemHandlerModifiable _modHandler)
					_modHandler.setStackInSlot(2, _setstack);
			});
			if (!world.m_5776_()) {
				// Back to 0, so the next bucket takes ten more presses.
				_ent.getTileData().m_128347_("pressingprogress", 0);
				if (world instanceof Level _level)
					_level.m_7260_(_bp, _bs, _bs, 3);
			}
		}
	}
}
