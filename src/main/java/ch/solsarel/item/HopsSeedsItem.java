package ch.solsarel.item;

import ch.solsarel.init.SolsarelModTabs;
import ch.solsarel.procedures.HopsSeedsRightClickedOnBlockProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;

/**
 * Seeds planted by right-clicking farmland; the procedure checks the soil and the room above it.
 */
public class HopsSeedsItem extends Item {
	public HopsSeedsItem() {
		super(new Item.Properties()
				.m_41491_(SolsarelModTabs.TAB_SOLSAREL_CREATIVE_TAB)
				.m_41487_(64)
				.m_41497_(Rarity.COMMON)
		);
		// This name must stay "hops_seeds"; other code and data look the item up by it.
		this.setRegistryName("hops_seeds");
	}

	/**
	 * Hands the click to the procedure, which decides whether anything is planted.
	 */
	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		// The clicked block is the soil; the crop goes on the block above it.
		BlockPos pos = context.m_8083_();
		// Passes the clicked soil's coordinates and the player; any upward offset is left to the
		// procedure.
		HopsSeedsRightClickedOnBlockProcedure.execute(context.m_43725_(), pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), context.m_43723_());
		// SUCCESS is returned whether or not the procedure planted anything.
		return InteractionResult.SUCCESS;
	}
}
