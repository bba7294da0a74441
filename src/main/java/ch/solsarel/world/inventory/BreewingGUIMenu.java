/*
 * Creates the barrel's container menu at the position carried in extraData. Three menu slots are
 * bound to the block entity's item handler, ahead of the player's 27 inventory slots and 9 hotbar
 * slots. Menu slots 0-2 therefore match handler slots 0-2, so callers can index the menu and the
 * handler alike. Shift-click returns an empty stack and so moves nothing.
 */
package ch.solsarel.world.inventory;

import ch.solsarel.init.SolsarelModMenus;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * Barrel menu: slot 0 ingredient, 1 empty vessels, 2 drinks. The slots work directly on the barrel's
 * own item handler, so the brewing procedures and the menu see the same stacks.
 */
public class BreewingGUIMenu extends AbstractContainerMenu {
	public final Level world;
	public final Player entity;
	public final int x, y, z;
	/**
	 * This stays null when the position has no block entity or the block entity lacks the
	 * item-handler capability.
	 */
	private IItemHandler internal;

	public BreewingGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(SolsarelModMenus.BREEWING_GUI, id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.f_19853_;
		BlockPos pos = extraData.m_130135_();
		this.x = pos.m_123341_();
		this.y = pos.m_123342_();
		this.z = pos.m_123343_();
		BlockEntity ent = this.world.m_7702_(pos);
		if (ent != null)
			ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> this.internal = capability);
		this.m_38897_(new SlotItemHandler(internal, 0, 17, 27));
		this.m_38897_(new SlotItemHandler(internal, 1, 17, 49));
		this.m_38897_(new SlotItemHandler(internal, 2, 62, 38) {
			@Override
			public boolean m_5857_(ItemStack stack) {
				// Drinks only come out of the barrel
				return false;
			}
		});
		// These are main inventory indices 9-35, laid out in three rows 18 px apart starting at y
		// 84.
		for (int i = 0; i < 3; ++i)
			for (int j = 0; j < 9; ++j)
				this.m_38897_(new Slot(inv, j + (i + 1) * 9, 8 + j * 18, 84 + i * 18));
		for (int j = 0; j < 9; ++j)
			this.m_38897_(new Slot(inv, j, 8 + j * 18, 142));
	}

	@Override
	public boolean m_6875_(Player player) {
		// The menu stays valid for any player: there is no reach check and no check that the block
		// is still there.
		return true;
	}

	@Override
	public ItemStack m_7648_(Player player, int index) {
		// Shift-click moves nothing
		return ItemStack.f_41583_;
	}
}
