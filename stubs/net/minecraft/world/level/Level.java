// Stand-in for Minecraft 1.18: a level keeping block states, block entities, entities, played sounds and scheduled ticks in plain collections
package net.minecraft.world.level;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public abstract class Level implements LevelAccessor {
	public final Random f_46441_ = new Random();
	private final Map<BlockPos, BlockState> states = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final List<Player> players = new ArrayList<>();
	private final List<PlayedSound> sounds = new ArrayList<>();
	private final List<ScheduledTick> ticks = new ArrayList<>();
	private long gameTime;
	private long tickOrder;

	// a sound that was played (player: who caused it, null when anyone)
	public record PlayedSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
	}

	private record ScheduledTick(BlockPos pos, Block block, long due, long order) {
	}

	/**
	 * Always false, so every level here acts as the server.
	 */
	@Override
	public boolean m_5776_() {
		return false;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		BlockState state = states.get(pos);
		return state != null ? state : Blocks.f_50016_.m_49966_();
	}

	@Override
	@Nullable
	public BlockEntity m_7702_(BlockPos pos) {
		return blockEntities.get(pos);
	}

	/**
	 * Always empty, unlike the game, where a water block's fluid state is water.
	 */
	@Override
	public FluidState m_6425_(BlockPos pos) {
		return FluidState.EMPTY;
	}

	// sets the state: the old block's onRemove, a changed block loses its block entity, an EntityBlock without one gets a new one, then onPlace
	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		// Ignores flags, so neighbours get no updates, unlike the game with flag 1.
		BlockState old = m_8055_(pos);
		if (old.equals(state))
			return false;
		if (state.m_60795_())
			states.remove(pos);
		else
			states.put(pos, state);
		old.m_60734_().m_6810_(old, this, pos, state, false);
		if (old.m_60734_() != state.m_60734_())
			m_46747_(pos);
		if (state.m_60734_() instanceof EntityBlock entityBlock) {
			BlockEntity blockEntity = blockEntities.get(pos);
			if (blockEntity != null)
				blockEntity.m_155250_(state);
			else if ((blockEntity = entityBlock.m_142194_(pos, state)) != null)
				m_151523_(blockEntity);
		}
		state.m_60734_().m_6807_(state, this, pos, old, false);
		return true;
	}

	// removes the block; with drop its drops (m_7381_) spawn as item entities
	@Override
	public boolean m_46961_(BlockPos pos, boolean drop) {
		BlockState state = m_8055_(pos);
		if (state.m_60795_())
			return false;
		if (drop)
			Block.m_49950_(state, this, pos);
		// No break sound or particles here, unlike the game.
		return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	public void m_151523_(BlockEntity blockEntity) {
		blockEntity.m_142339_(this);
		blockEntity.m_6339_();
		BlockEntity old = blockEntities.put(blockEntity.m_58899_(), blockEntity);
		if (old != null && old != blockEntity)
			old.m_7651_();
	}

	public void m_46747_(BlockPos pos) {
		BlockEntity old = blockEntities.remove(pos);
		if (old != null)
			old.m_7651_();
	}

	public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
	}

	// sky light only: 15 where nothing but air stands above, else 0
	@Override
	public int m_46803_(BlockPos pos) {
		for (Map.Entry<BlockPos, BlockState> e : states.entrySet()) {
			BlockPos p = e.getKey();
			if (p.m_123341_() == pos.m_123341_() && p.m_123343_() == pos.m_123343_() && p.m_123342_() > pos.m_123342_() && !e.getValue().m_60795_())
				return 0;
		}
		return 15;
	}

	// a tick of this block at pos, due in delay game ticks (ignored while the same one is pending)
	@Override
	public void m_186460_(BlockPos pos, Block block, int delay) {
		for (ScheduledTick t : ticks)
			if (t.pos().equals(pos) && t.block() == block)
				return;
		ticks.add(new ScheduledTick(pos, block, gameTime + delay, tickOrder++));
	}

	@Override
	public boolean m_7967_(Entity entity) {
		entity.f_19853_ = this;
		entities.add(entity);
		return true;
	}

	@Override
	public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(new PlayedSound(player, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch));
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		sounds.add(new PlayedSound(null, x, y, z, sound, source, volume, pitch));
	}

	@Override
	public List<Player> m_6907_() {
		return players;
	}

	// test helper: advances n game ticks; each runs the due block ticks (if that block is still there), then ticks entities and players
	public void advance(int n) {
		for (int i = 0; i < n; i++) {
			gameTime++;
			List<ScheduledTick> due = new ArrayList<>();
			for (ScheduledTick t : ticks)
				if (t.due() <= gameTime)
					due.add(t);
			ticks.removeAll(due);
			due.sort(Comparator.comparingLong(ScheduledTick::due).thenComparingLong(ScheduledTick::order));
			for (ScheduledTick t : due) {
				BlockState state = m_8055_(t.pos());
				if (state.m_60734_() == t.block())
					t.block().m_7458_(state, (ServerLevel) this, t.pos(), f_46441_);
			}
			for (Entity entity : new ArrayList<>(entities))
				entity.m_8119_();
			for (Player player : new ArrayList<>(players))
				player.m_8119_();
		}
	}

	// test helper: the entities added to the level, in order
	public List<Entity> spawnedEntities() {
		return entities;
	}

	// test helper: the sounds played, in order
	public List<PlayedSound> playedSounds() {
		return sounds;
	}
}
