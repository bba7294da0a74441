/*
 * Fills a glass from a held bottle. When the entity's m_21205_ stack is one of five bottle items,
 * the code raises the NumberOfFills count on that stack by one. It then replaces the block at x,
 * y, z with the matching glass block, keeping any block-state properties the two blocks share.
 * Once the count reaches the bottle's limit, one bottle turns into an empty bottle. Cider bottles
 * last four fills, and the other four kinds last eight; since each branch counts, places and then
 * checks, the checked count already includes the current fill.
 */
package ch.solsarel.procedures;

import ch.solsarel.init.SolsarelModBlocks;
import ch.solsarel.init.SolsarelModItems;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.items.ItemHandlerHelper;

public class FillGlassesProcedure {
	/**
	 * The entity is the bottle user and x, y, z name the block to change; a null entity returns at
	 * once, and a held item that is none of the five bottles leaves both the stack and the world
	 * untouched.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The stack is fetched again from m_21205_ for every read and write rather than kept in a
		// variable, so the increment and the later limit check act on the live stack; a non-living
		// entity falls back to f_41583_.
		if ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() == SolsarelModItems.CIDER_BOTTLE_ITEM) {
			(entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("NumberOfFills",
					(entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("NumberOfFills") + 1.0);
			{
				// Casting a double to int truncates toward zero, so x = -3.7 becomes -3, not -4;
				// whole block coordinates avoid an off-by-one position on the negative side.
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				// The glass starts from its default state, and the loop below then lays the old
				// block's values over it.
				BlockState _bs = SolsarelModBlocks.CIDER_GLASS.m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					// Properties are matched by name, taken from m_61708_ of the old property, so
					// a value carries over only when the glass block defines a property with the
					// same name.
					Property _propertyNew = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_propertyNew != null && _bs.m_61143_(_propertyNew) != null) {
						// If the glass property rejects the old value, the exception is swallowed
						// and that property keeps its default, so a mismatch never stops the
						// placement.
						try {
							_bs = _bs.m_61124_(_propertyNew, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				// The block is replaced whatever it was, on every fill, including when the spot
				// already holds this same glass.
				world.m_7731_(_bp, _bs, 3);
			}
			// This compares a double with ==: from a fresh count, fills one to three leave the
			// bottle in hand, and the fourth reads 4.0 and uses it up.
			if ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("NumberOfFills") == 4) {
				if (entity instanceof LivingEntity _entity) {
					// A single bottle is replaced with an empty bottle. From a stack of several,
					// one bottle is used up: the player gets the empty bottle and the rest of the
					// stack starts a fresh fill count.
					ItemStack _setstack = new ItemStack(SolsarelModItems.EMPTY_BOTTLE);
					_setstack.m_41764_(1);
					// Both conditions are needed: a non-player LivingEntity holding three bottles
					// takes the else branch, so its whole stack becomes one empty bottle.
					if (_entity.m_21205_().m_41613_() > 1 && _entity instanceof Player _player) {
						_entity.m_21205_().m_41774_(1);
						_entity.m_21205_().m_41749_("NumberOfFills");
						// The empty bottle goes through ItemHandlerHelper.giveItemToPlayer rather
						// than into the hand, because the hand still holds the remaining bottles.
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					} else
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					// This runs after either branch; for a server player, m_6596_ is called on the
					// inventory from m_150109_ once the hand has changed.
					if (_entity instanceof ServerPlayer _player)
						_player.m_150109_().m_6596_();
				}
			}
		} else if ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() == SolsarelModItems.CALVADOS_BOTTLE_ITEM) {
			(entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("NumberOfFills",
					(entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("NumberOfFills") + 1.0);
			{
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				// Calvados repeats the cider steps one for one; only this glass block and the
				// limit of 8 below differ.
				BlockState _bs = SolsarelModBlocks.CALVADOS_GLASS.m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property _propertyNew = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_propertyNew != null && _bs.m_61143_(_propertyNew) != null) {
						try {
							_bs = _bs.m_61124_(_propertyNew, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				world.m_7731_(_bp, _bs, 3);
			}
			// With a limit of 8, fills one to seven only place glasses, and the eighth fill also
			// leaves an empty bottle.
			if ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("NumberOfFills") == 8) {
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(SolsarelModItems.EMPTY_BOTTLE);
					_setstack.m_41764_(1);
					if (_entity.m_21205_().m_41613_() > 1 && _entity instanceof Player _player) {
						_entity.m_21205_().m_41774_(1);
						_entity.m_21205_().m_41749_("NumberOfFills");
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					} else
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof ServerPlayer _player)
						_player.m_150109_().m_6596_();
				}
			}
		} else if ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() == SolsarelModItems.VODKA_BOTTLE_ITEM) {
			(entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("NumberOfFills",
					(entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("NumberOfFills") + 1.0);
			{
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				// Vodka uses the same steps with VODKA_GLASS; a change to the shared steps has to
				// be made in all five branches to keep them alike.
				BlockState _bs = SolsarelModBlocks.VODKA_GLASS.m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property _propertyNew = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_propertyNew != null && _bs.m_61143_(_propertyNew) != null) {
						try {
							_bs = _bs.m_61124_(_propertyNew, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				world.m_7731_(_bp, _bs, 3);
			}
			// Vodka uses the same limit of 8 as calvados, so a vodka bottle fills eight glasses
			// before it is emptied.
			if ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("NumberOfFills") == 8) {
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(SolsarelModItems.EMPTY_BOTTLE);
					_setstack.m_41764_(1);
					if (_entity.m_21205_().m_41613_() > 1 && _entity instanceof Player _player) {
						_entity.m_21205_().m_41774_(1);
						_entity.m_21205_().m_41749_("NumberOfFills");
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					} else
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof ServerPlayer _player)
						_player.m_150109_().m_6596_();
				}
			}
		} else if ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() == SolsarelModItems.LIQUEUR_BOTTLE_ITEM) {
			(entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("NumberOfFills",
					(entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("NumberOfFills") + 1.0);
			{
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				// The liqueur bottle places SWEET_BERRY_LIQUEUR_GLASS, the only glass whose name
				// does not match its bottle's.
				BlockState _bs = SolsarelModBlocks.SWEET_BERRY_LIQUEUR_GLASS.m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property _propertyNew = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_propertyNew != null && _bs.m_61143_(_propertyNew) != null) {
						try {
							_bs = _bs.m_61124_(_propertyNew, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				world.m_7731_(_bp, _bs, 3);
			}
			// The limit of 8 is checked only after the glass is placed, so the eighth fill both
			// places a glass and empties the bottle.
			if ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("NumberOfFills") == 8) {
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(SolsarelModItems.EMPTY_BOTTLE);
					_setstack.m_41764_(1);
					if (_entity.m_21205_().m_41613_() > 1 && _entity instanceof Player _player) {
						_entity.m_21205_().m_41774_(1);
						_entity.m_21205_().m_41749_("NumberOfFills");
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					} else
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof ServerPlayer _player)
						_player.m_150109_().m_6596_();
				}
			}
		} else if ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() == SolsarelModItems.RUM_BOTTLE_ITEM) {
			(entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("NumberOfFills",
					(entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("NumberOfFills") + 1.0);
			{
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				// Rum is the last branch of the chain, so a held item matching none of the five
				// falls through and nothing changes.
				BlockState _bs = SolsarelModBlocks.RUM_GLASS.m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property _propertyNew = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_propertyNew != null && _bs.m_61143_(_propertyNew) != null) {
						try {
							_bs = _bs.m_61124_(_propertyNew, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				world.m_7731_(_bp, _bs, 3);
			}
			// The rum limit is 8 as well; a stack whose count was cleared when a bottle was used
			// up starts again from one on its next fill.
			if ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("NumberOfFills") == 8) {
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(SolsarelModItems.EMPTY_BOTTLE);
					_setstack.m_41764_(1);
					if (_entity.m_21205_().m_41613_() > 1 && _entity instanceof Player _player) {
						_entity.m_21205_().m_41774_(1);
						_entity.m_21205_().m_41749_("NumberOfFills");
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					} else
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					// As in the other branches, the inventory of a server player gets m_6596_
					// after the hand stack has been changed or replaced.
					if (_entity instanceof ServerPlayer _player)
						_player.m_150109_().m_6596_();
				}
			}
		}
	}
}
