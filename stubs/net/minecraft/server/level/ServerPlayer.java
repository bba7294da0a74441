// Stand-in for Minecraft 1.18: the concrete player, joined to its level on creation; the three test actions play like the game
package net.minecraft.server.level;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final ServerPlayerGameMode f_8941_;

	public ServerPlayer(ServerLevel level) {
		super(level);
		this.f_8941_ = new ServerPlayerGameMode(this);
	}

	// test action: right-click the given face of a block with the main hand
	public InteractionResult rightClickBlock(BlockPos pos, Direction face) {
		Vec3 hit = new Vec3(pos.m_123341_() + 0.5 + face.m_122429_() * 0.5, pos.m_123342_() + 0.5 + face.m_122430_() * 0.5, pos.m_123343_() + 0.5 + face.m_122431_() * 0.5);
		return f_8941_.m_7179_(this, f_19853_, m_21205_(), InteractionHand.MAIN_HAND, new BlockHitResult(hit, face, pos, false));
	}

	// test action: right-click in the air with the main hand
	public InteractionResult rightClickAir() {
		return f_8941_.m_6261_(this, f_19853_, m_21205_(), InteractionHand.MAIN_HAND);
	}

	// test action: break a block as this player
	public boolean breakBlock(BlockPos pos) {
		return f_8941_.m_9280_(pos);
	}
}
