// Stand-in for Minecraft 1.18: block properties and the behaviour blocks override
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.*;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class BlockBehaviour extends ForgeRegistryEntry<Block> {
	protected final BlockBehaviour.Properties f_60439_;

	protected BlockBehaviour(BlockBehaviour.Properties properties) {
		this.f_60439_ = properties;
	}

	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		return InteractionResult.PASS;
	}

	public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean moving) {
	}

	// the block went away or changed: a block entity goes with a changed block
	public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moving) {
		if (state.m_60734_() != newState.m_60734_())
			level.m_46747_(pos);
	}

	public void m_7458_(BlockState state, ServerLevel level, BlockPos pos, Random random) {
	}

	public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
		return true;
	}

	// no loot tables here: nothing drops unless a block says so
	public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
		return new ArrayList<>();
	}

	public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return new VoxelShape(0, 0, 0, 1, 1, 1);
	}

	/**
	 * Fixed at 15 here; Minecraft's derives light blocking from the shape and opacity.
	 */
	public int m_7753_(BlockState state, BlockGetter level, BlockPos pos) {
		return 15;
	}

	public BlockState m_6843_(BlockState state, Rotation rotation) {
		return state;
	}

	public BlockState m_6943_(BlockState state, Mirror mirror) {
		return state;
	}

	/**
	 * Always NORMAL here; Minecraft's takes the push reaction from the material.
	 */
	public PushReaction m_5537_(BlockState state) {
		return PushReaction.NORMAL;
	}

	public MaterialColor m_60590_() {
		return f_60439_.materialColor;
	}

	// a state predicate (state, level, pos)
	public interface StatePredicate {
		boolean m_61035_(BlockState state, BlockGetter level, BlockPos pos);
	}

	// only the material, map colour and tool requirement matter here; the other settings have no effect
	public static class Properties {
		final Material material;
		/**
		 * Starts at one fixed colour for every material and nothing sets it; Minecraft's takes the
		 * colour from the material.
		 */
		MaterialColor materialColor = MaterialColor.f_76398_;
		boolean requiresCorrectToolForDrops;

		private Properties(Material material) {
			this.material = material;
		}

		public static Properties m_60939_(Material material) {
			return new Properties(material);
		}

		public Properties m_60918_(SoundType soundType) {
			return this;
		}

		public Properties m_60913_(float destroyTime, float explosionResistance) {
			return this;
		}

		public Properties m_60910_() {
			return this;
		}

		public Properties m_60955_() {
			return this;
		}

		public Properties m_60924_(StatePredicate isRedstoneConductor) {
			return this;
		}

		public Properties m_60999_() {
			this.requiresCorrectToolForDrops = true;
			return this;
		}

		public Properties m_60993_() {
			return this;
		}
	}
}
