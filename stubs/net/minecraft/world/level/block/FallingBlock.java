// Stand-in for Minecraft 1.18: a block that falls (two ticks after placing) until something stands below it
package net.minecraft.world.level.block;

import java.util.Random;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.*;

public class FallingBlock extends Block {
	public FallingBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean moving) {
		level.m_186460_(pos, this, 2);
	}

	// lands on the first non-air block below (falling out of the world below y -64)
	@Override
	public void m_7458_(BlockState state, ServerLevel level, BlockPos pos, Random random) {
		// Unlike Minecraft, no falling entity spawns: the block moves down at once.
		BlockPos to = pos;
		while (to.m_123342_() > -64 && level.m_8055_(to.m_7495_()).m_60795_())
			to = to.m_7495_();
		if (to.equals(pos))
			return;
		level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
		if (to.m_123342_() > -64)
			level.m_7731_(to, state, 3);
	}
}
