/*
 * Opens the press's container menu on the block at the position in extraData. The block entity's
 * item handler supplies menu slots 0-2, followed by the player's main inventory and hotbar.
 * Because SlotItemHandler writes through to the handler, anything the player puts in or takes out
 * changes the press's own stacks. Shift-click returns an empty stack and transfers nothing.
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
 * Press menu: slot 0 apples, 1 bucket, 2 juice. The press block entity itself refuses anything put
 * into slot 2, so that slot needs no rule here.
 */
public class PressGUIMenu extends AbstractContainerMenu {
	public final Level world;
	public final Player entity;
	public final int x, y, z;
	/**
	 * This is set only when the block entity exists and exposes an item handler; otherwise it
	 * stays null.
	 */
	private IItemHandler internal;

	public PressGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(SolsarelModMenus.PRESS_GUI, id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.f_19853_;
		BlockPos pos = extraData.m_130135_();
		this.x = pos.m_123341_();
		this.y = pos.m_123342_();
		this.z = pos.m_123343_();
		BlockEntity ent = this.world.m_7702_(pos);
		if (ent != null)
			ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> this.internal = capability);
		this.m_38897_(new SlotItemHandler(internal, 0, 22, 44));
		// Sits on the bucket picture the screen draws at 115, 53
		this.m_38897_(new SlotItemHandler(internal, 1, 115, 53));
		this.m_38897_(new SlotItemHandler(internal, 2, 143, 53));
		// These are inventory indices 9-35. For example, row 0 and column 0 give index 9 at (8,
		// 84).
		for (int i = 0; i < 3; ++i)
			for (int j = 0; j < 9; ++j)
				this.m_38897_(new Slot(inv, j + (i + 1) * 9, 8 + j * 18, 84 + i * 18));
		for (int j = 0; j < 9; ++j)
			this.m_38897_(new Slot(inv, j, 8 + j * 18, 142));
	}

	@Override
	public boolean m_6875_(Player player) {
		// Any player keeps the menu open, whatever the distance.
		return true;
	}

	@Override
	public ItemStack m_7648_(Player player, int index) {
		// Shift-click moves nothing
		return ItemStack.f_41583_;
	}
}
