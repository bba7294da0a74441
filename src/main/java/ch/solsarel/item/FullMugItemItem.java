package ch.solsarel.item;

import ch.solsarel.init.SolsarelModItems;
import ch.solsarel.init.SolsarelModTabs;
import ch.solsarel.procedures.DrinkingProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

/**
 * Drink: drunk in 32 ticks, leaves an empty mug in the hand.
 */
public class FullMugItemItem extends Item {
	public FullMugItemItem() {
		super(new Item.Properties()
				.m_41491_(SolsarelModTabs.TAB_SOLSAREL_CREATIVE_TAB)
				.m_41487_(1)
				.m_41497_(Rarity.COMMON)
		);
		// This name must stay "full_mug_item"; other code and data look the item up by it.
		this.setRegistryName("full_mug_item");
	}

	/**
	 * Shows the drinking animation while the mug is in use.
	 */
	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.DRINK;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		// Use time in ticks, the 32 named in the class comment; change both together.
		return 32;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		return ItemUtils.m_150959_(world, entity, hand);
	}

	/**
	 * Applies the drink at the drinker's position, then returns what stays in the hand: the same
	 * stack for creative players, otherwise an empty mug.
	 */
	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// The procedure reads the drink from the main hand, so it runs before the hand changes.
		DrinkingProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
		// Creative players keep their drink
		if (entity instanceof Player _player && _player.m_150110_().f_35937_)
			return itemstack;
		// A new stack is returned instead of shrinking the old one, so the hand holds exactly the
		// empty mug.
		return new ItemStack(SolsarelModItems.EMPTY_MUG);
	}
}
