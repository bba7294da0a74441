/*
 * Plants a hops crop when the entity's m_21205_ item is SolsarelModItems.HOPS_SEEDS, the target
 * block is Blocks.f_50093_, and each of the two cells above it is Blocks.f_50016_, f_50627_ or
 * f_50626_. On success it writes the stage-0 crop at y + 1, plays two sounds and removes one seed
 * from a non-creative player's inventory. If any condition fails, nothing happens.
 */
package ch.solsarel.procedures;

import ch.solsarel.init.SolsarelModBlocks;
import ch.solsarel.init.SolsarelModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class HopsSeedsRightClickedOnBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The y + 2 cell is checked as well, so planting needs two free cells even though only y +
		// 1 is written.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == SolsarelModItems.HOPS_SEEDS
				&& (world.m_8055_(new BlockPos((int) x, (int) y, (int) z))).m_60734_() == Blocks.f_50093_
				&& ((world.m_8055_(new BlockPos((int) x, (int) (y + 1), (int) z))).m_60734_() == Blocks.f_50016_ || (world.m_8055_(new BlockPos((int) x, (int) (y + 1), (int) z))).m_60734_() == Blocks.f_50627_
						|| (world.m_8055_(new BlockPos((int) x, (int) (y + 1), (int) z))).m_60734_() == Blocks.f_50626_)
				&& ((world.m_8055_(new BlockPos((int) x, (int) (y + 2), (int) z))).m_60734_() == Blocks.f_50016_ || (world.m_8055_(new BlockPos((int) x, (int) (y + 2), (int) z))).m_60734_() == Blocks.f_50627_
						|| (world.m_8055_(new BlockPos((int) x, (int) (y + 2), (int) z))).m_60734_() == Blocks.f_50626_)) {
			// The y + 1 cell is written twice in a row with flag 3; the first write is replaced at
			// once, and the stage-0 crop is what remains.
			world.m_7731_(new BlockPos((int) x, (int) (y + 1), (int) z), Blocks.f_50016_.m_49966_(), 3);
			world.m_7731_(new BlockPos((int) x, (int) (y + 1), (int) z), SolsarelModBlocks.HOPS_CROP_STAGE_0.m_49966_(), 3);
			// For each sound, m_5594_ with a null first argument runs when m_5776_() is false, and
			// m_7785_ at the raw coordinates runs otherwise. Exactly one of the two calls runs per
			// sound.
			if (world instanceof Level _level) {
				if (!_level.m_5776_())
					_level.m_5594_(null, new BlockPos((int) x, (int) y, (int) z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.crop.plant")),
							SoundSource.BLOCKS, 1, 1);
				else
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.crop.plant")), SoundSource.BLOCKS, 1, 1,
							false);
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_())
					_level.m_5594_(null, new BlockPos((int) x, (int) y, (int) z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.metal.place")),
							SoundSource.BLOCKS, 1, 1);
				else
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.metal.place")), SoundSource.BLOCKS, 1, 1,
							false);
			}
			// Players in creative mode keep their seeds
			if (!((entity instanceof Player _plr) && _plr.m_150110_().f_35937_)) {
				if (entity instanceof Player _player) {
					ItemStack _heldstack = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
					// The predicate matches any stack whose m_41720_ equals the held stack's,
					// ignoring other stack data. 1 is the count passed for removal.
					_player.m_150109_().m_36022_(p -> _heldstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
			}
		}
	}
}
