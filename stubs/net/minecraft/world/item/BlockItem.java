// Stand-in for Minecraft 1.18: the item that places a block
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		f_41373_.put(block, this);
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		return m_40576_(new BlockPlaceContext(context));
	}

	// places the block where the context points, if it may stand there
	public InteractionResult m_40576_(BlockPlaceContext context) {
		if (!context.m_7059_())
			return InteractionResult.FAIL;
		BlockState state = block.m_5573_(context);
		Level level = context.m_43725_();
		if (state == null || !state.m_60710_(level, context.m_8083_()))
			return InteractionResult.FAIL;
		if (!level.m_7731_(context.m_8083_(), state, 11))
			return InteractionResult.FAIL;
		// Vanilla also checks entity collisions, calls setPlacedBy and plays the place sound; this
		// stub does none of these.
		Player player = context.m_43723_();
		if (player == null || !player.m_150110_().f_35937_)
			context.m_43722_().m_41774_(1);
		return InteractionResult.m_19078_(level.m_5776_());
	}

	@Override
	public String toString() {
		return String.valueOf(getRegistryName());
	}
}
