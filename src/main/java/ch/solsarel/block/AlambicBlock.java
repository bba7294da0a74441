/*
 * Server-side distilling station backed by an AlambicBlockEntity. Placing it queues a tick 20 game
 * ticks ahead, and each tick passes the block's integer x, y and z to DistillingTickProcedure
 * before queuing the next one, so the cycle keeps itself going as long as the block stays. Using
 * the block looks up the block entity at the clicked position and, if it is a MenuProvider, opens
 * it through NetworkHooks for a server player. When breaking it gives an empty loot result, the
 * block drops one alambic instead.
 */
package ch.solsarel.block;

import ch.solsarel.block.entity.AlambicBlockEntity;
import ch.solsarel.init.SolsarelModBlocks;
import ch.solsarel.procedures.DistillingTickProcedure;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkHooks;

/**
 * Alambic: right-click opens its menu, and every 20 game ticks DistillingTickProcedure runs.
 */
public class AlambicBlock extends Block implements EntityBlock {
	public AlambicBlock() {
		// The last predicate ignores its state, getter and position arguments and answers false
		// for every block.
		super(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60918_(SoundType.f_56743_).m_60913_(2f, 10f).m_60955_()
				.m_60924_((bs, br, bp) -> false));
		setRegistryName("alambic");
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		// Super runs first, so the base placement work is done before the first tick is queued.
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// The first tick comes 20 game ticks after placing.
		world.m_186460_(pos, this, 20);
	}

	@Override
	public void m_7458_(BlockState blockstate, ServerLevel world, BlockPos pos, Random random) {
		super.m_7458_(blockstate, world, pos, random);
		// The procedure gets plain int coordinates rather than the BlockPos. The world here is a
		// ServerLevel, so this call only ever happens on the server.
		DistillingTickProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		// Rescheduled each time, so the block keeps ticking once a second.
		world.m_186460_(pos, this, 20);
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		// The block entity builds the menu; only the server side opens it.
		if (entity instanceof ServerPlayer player && world.m_7702_(pos) instanceof MenuProvider provider)
			NetworkHooks.openGui(player, provider, pos);
		// SUCCESS is returned on both sides, whether or not a menu opened, for example when the
		// block entity there is not a MenuProvider.
		return InteractionResult.SUCCESS;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new AlambicBlockEntity(pos, state);
	}

	@Override
	public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
		List<ItemStack> dropsOriginal = super.m_7381_(state, builder);
		// Loot from super takes priority. Only an empty list, such as one from a loot table with
		// no entries, falls through to a single alambic stack of count 1.
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		return Collections.singletonList(new ItemStack(this, 1));
	}

	@OnlyIn(Dist.CLIENT)
	public static void registerRenderLayer() {
		// Client only. The lambda matches exactly one render type, m_110463_, which the hops crop
		// stages also use.
		ItemBlockRenderTypes.setRenderLayer(SolsarelModBlocks.ALAMBIC, renderType -> renderType == RenderType.m_110463_());
	}
}
