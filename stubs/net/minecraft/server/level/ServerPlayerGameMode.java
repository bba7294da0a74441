// Stand-in for Minecraft 1.18: a player's block and item interactions on the server
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.BlockHitResult;

public class ServerPlayerGameMode {
	protected final ServerPlayer f_9245_;

	public ServerPlayerGameMode(ServerPlayer player) {
		this.f_9245_ = player;
	}

	// breaking: Forge's onDestroyedByPlayer, then the drops unless creative or not harvestable
	public boolean m_9280_(BlockPos pos) {
		// No Forge break event or tool damage here, unlike the game.
		Level level = f_9245_.f_19853_;
		BlockState state = level.m_8055_(pos);
		if (state.m_60795_())
			return false;
		Block block = state.m_60734_();
		if (f_9245_.m_150110_().f_35937_)
			return block.onDestroyedByPlayer(state, level, pos, f_9245_, false, level.m_6425_(pos));
		boolean canHarvest = block.canHarvestBlock(state, level, pos, f_9245_);
		boolean removed = block.onDestroyedByPlayer(state, level, pos, f_9245_, canHarvest, level.m_6425_(pos));
		if (removed && canHarvest)
			for (ItemStack drop : block.m_7381_(state, new LootContext.Builder((ServerLevel) level)))
				Block.m_49840_(level, pos, drop);
		return true;
	}

	// right-click in the air: the item's use; the hand takes the returned stack (in creative its count is kept)
	public InteractionResult m_6261_(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand) {
		int count = stack.m_41613_();
		InteractionResultHolder<ItemStack> holder = stack.m_41682_(level, player, hand);
		ItemStack result = holder.m_19095_();
		if (result == stack && result.m_41613_() == count && result.m_41779_() <= 0)
			return holder.m_19089_();
		if (holder.m_19089_() == InteractionResult.FAIL && result.m_41779_() > 0 && !player.m_6117_())
			return holder.m_19089_();
		player.m_21008_(hand, result);
		if (player.m_150110_().f_35937_)
			result.m_41764_(count);
		if (result.m_41619_())
			player.m_21008_(hand, ItemStack.f_41583_);
		return holder.m_19089_();
	}

	// right-click on a block: the block's use first, then the item's useOn (in creative the count is kept)
	public InteractionResult m_7179_(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hit) {
		BlockState state = level.m_8055_(hit.m_82425_());
		// Sneaking with held items still runs the block's use here, unlike the game.
		InteractionResult result = state.m_60664_(level, player, hand, hit);
		if (result.m_19077_() || stack.m_41619_())
			return result.m_19077_() ? result : InteractionResult.PASS;
		int count = stack.m_41613_();
		result = stack.m_41661_(new UseOnContext(player, hand, hit));
		if (player.m_150110_().f_35937_)
			stack.m_41764_(count);
		return result;
	}
}
