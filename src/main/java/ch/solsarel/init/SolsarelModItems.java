/*
 * Creates every item of the mod while the class initialises and collects them for registration.
 * Each static field calls one of two register overloads. Plain items go straight into a private
 * list. Blocks taken from SolsarelModBlocks are first wrapped in a BlockItem that borrows the
 * block's registry name and carries either the shared creative tab or null. The list keeps
 * declaration order, and registerItems passes it on in one batch when the mod event bus fires the
 * item registry event. Reading the block fields makes SolsarelModBlocks initialise first, so those
 * blocks must already carry registry names by then.
 */
package ch.solsarel.init;

import ch.solsarel.item.AppleJuiceBucketItem;
import ch.solsarel.item.CalvadosBottleItemItem;
import ch.solsarel.item.CalvadosGlassItemItem;
import ch.solsarel.item.CheeseItem;
import ch.solsarel.item.CiderBottleItemItem;
import ch.solsarel.item.CiderGlassItemItem;
import ch.solsarel.item.CrushedAppleItem;
import ch.solsarel.item.DriedBreadItem;
import ch.solsarel.item.EmptyBottleItem;
import ch.solsarel.item.FullDriedBreadItem;
import ch.solsarel.item.FullMugItemItem;
import ch.solsarel.item.HopsItem;
import ch.solsarel.item.HopsSeedsItem;
import ch.solsarel.item.HornItemItem;
import ch.solsarel.item.KvassMugItem;
import ch.solsarel.item.LiqueurBottleItemItem;
import ch.solsarel.item.LiqueurGlassItemItem;
import ch.solsarel.item.MeadHornItem;
import ch.solsarel.item.MollassesItem;
import ch.solsarel.item.RumBottleItemItem;
import ch.solsarel.item.RumGlassItemItem;
import ch.solsarel.item.VodkaBottleItemItem;
import ch.solsarel.item.VodkaGlassItemItem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribed to the mod bus because registry events are fired there; the static registerItems
 * method is the only handler it picks up.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SolsarelModItems {
	/**
	 * Filled only by the field initialisers below, in declaration order, and nothing ever removes
	 * entries, so an item listed twice would be handed to the registry twice.
	 */
	private static final List<Item> REGISTRY = new ArrayList<>();
	/**
	 * Each field holds the very instance that goes into the list, so code using HOPS_SEEDS refers
	 * to the same object the registry receives.
	 */
	public static final Item HOPS_SEEDS = register(new HopsSeedsItem());
	public static final Item HOPS = register(new HopsItem());
	public static final Item FULL_DRIED_BREAD = register(new FullDriedBreadItem());
	public static final Item DRIED_BREAD = register(new DriedBreadItem());
	public static final Item MOLLASSES = register(new MollassesItem());
	public static final Item CHEESE = register(new CheeseItem());
	public static final Item APPLE_JUICE_BUCKET = register(new AppleJuiceBucketItem());
	public static final Item CRUSHED_APPLE = register(new CrushedAppleItem());
	/**
	 * Block items read SolsarelModTabs.TAB_SOLSAREL_CREATIVE_TAB when this class
	 * initialises, so SolsarelModTabs.load must run first or these items get a null tab.
	 */
	public static final Item PLANCHE_APERO = register(SolsarelModBlocks.PLANCHE_APERO,
			SolsarelModTabs.TAB_SOLSAREL_CREATIVE_TAB);
	public static final Item BEER_SIGN = register(SolsarelModBlocks.BEER_SIGN,
			SolsarelModTabs.TAB_SOLSAREL_CREATIVE_TAB);
	public static final Item BEER_BARREL = register(SolsarelModBlocks.BEER_BARREL,
			SolsarelModTabs.TAB_SOLSAREL_CREATIVE_TAB);
	public static final Item PRESS = register(SolsarelModBlocks.PRESS, SolsarelModTabs.TAB_SOLSAREL_CREATIVE_TAB);
	public static final Item ALAMBIC = register(SolsarelModBlocks.ALAMBIC, SolsarelModTabs.TAB_SOLSAREL_CREATIVE_TAB);
	public static final Item EMPTY_MUG = register(SolsarelModBlocks.EMPTY_MUG, SolsarelModTabs.TAB_SOLSAREL_CREATIVE_TAB);
	public static final Item HORN_ITEM = register(new HornItemItem());
	public static final Item EMPTY_BOTTLE = register(new EmptyBottleItem());
	public static final Item FULL_MUG_ITEM = register(new FullMugItemItem());
	public static final Item KVASS_MUG = register(new KvassMugItem());
	public static final Item MEAD_HORN = register(new MeadHornItem());
	public static final Item CIDER_GLASS_ITEM = register(new CiderGlassItemItem());
	public static final Item CALVADOS_GLASS_ITEM = register(new CalvadosGlassItemItem());
	public static final Item VODKA_GLASS_ITEM = register(new VodkaGlassItemItem());
	public static final Item LIQUEUR_GLASS_ITEM = register(new LiqueurGlassItemItem());
	public static final Item RUM_GLASS_ITEM = register(new RumGlassItemItem());
	public static final Item JUST_A_GLASS = register(SolsarelModBlocks.JUST_A_GLASS,
			SolsarelModTabs.TAB_SOLSAREL_CREATIVE_TAB);
	public static final Item CIDER_BOTTLE_ITEM = register(new CiderBottleItemItem());
	public static final Item CALVADOS_BOTTLE_ITEM = register(new CalvadosBottleItemItem());
	public static final Item VODKA_BOTTLE_ITEM = register(new VodkaBottleItemItem());
	public static final Item LIQUEUR_BOTTLE_ITEM = register(new LiqueurBottleItemItem());
	public static final Item RUM_BOTTLE_ITEM = register(new RumBottleItemItem());
	/**
	 * From here on every block item is given a null tab, so none of these is listed in a creative
	 * tab, unlike the block items above.
	 */
	public static final Item FULL_MUG = register(SolsarelModBlocks.FULL_MUG, null);
	public static final Item HOPS_CROP_STAGE_0 = register(SolsarelModBlocks.HOPS_CROP_STAGE_0, null);
	public static final Item HOPS_CROP_STAGE_1 = register(SolsarelModBlocks.HOPS_CROP_STAGE_1, null);
	public static final Item HOPS_CROP_STAGE_2 = register(SolsarelModBlocks.HOPS_CROP_STAGE_2, null);
	public static final Item HOPS_CROP_STAGE_3 = register(SolsarelModBlocks.HOPS_CROP_STAGE_3, null);
	public static final Item HOPS_CROP_STAGE_4 = register(SolsarelModBlocks.HOPS_CROP_STAGE_4, null);
	public static final Item HOPS_CROP_STAGE_5 = register(SolsarelModBlocks.HOPS_CROP_STAGE_5, null);
	public static final Item HOPS_CROP_STAGE_6 = register(SolsarelModBlocks.HOPS_CROP_STAGE_6, null);
	public static final Item HOPS_CROP_STAGE_7 = register(SolsarelModBlocks.HOPS_CROP_STAGE_7, null);
	public static final Item BEER_SIGN_ON_WALL = register(SolsarelModBlocks.BEER_SIGN_ON_WALL, null);
	public static final Item PLANCHE_APERO_STAGE_1 = register(SolsarelModBlocks.PLANCHE_APERO_STAGE_1, null);
	public static final Item PLANCHE_APERO_STAGE_2 = register(SolsarelModBlocks.PLANCHE_APERO_STAGE_2, null);
	public static final Item PLANCHE_APERO_STAGE_3 = register(SolsarelModBlocks.PLANCHE_APERO_STAGE_3, null);
	public static final Item PLANCHE_APERO_EMPTY = register(SolsarelModBlocks.PLANCHE_APERO_EMPTY, null);
	public static final Item CIDRE_BOTTLE = register(SolsarelModBlocks.CIDRE_BOTTLE, null);
	public static final Item VODKA_BOTTLE = register(SolsarelModBlocks.VODKA_BOTTLE, null);
	public static final Item RHUM_BOTTLE = register(SolsarelModBlocks.RHUM_BOTTLE, null);
	public static final Item SWEET_BERRY_LIQUEUR_BOTTLE = register(SolsarelModBlocks.SWEET_BERRY_LIQUEUR_BOTTLE, null);
	public static final Item CIDER_GLASS = register(SolsarelModBlocks.CIDER_GLASS, null);
	public static final Item VODKA_GLASS = register(SolsarelModBlocks.VODKA_GLASS, null);
	public static final Item RUM_GLASS = register(SolsarelModBlocks.RUM_GLASS, null);
	public static final Item SWEET_BERRY_LIQUEUR_GLASS = register(SolsarelModBlocks.SWEET_BERRY_LIQUEUR_GLASS, null);
	public static final Item CALVADOS_BOTTLE = register(SolsarelModBlocks.CALVADOS_BOTTLE, null);
	public static final Item CALVADOS_GLASS = register(SolsarelModBlocks.CALVADOS_GLASS, null);
	public static final Item MEAD_HORN_BLOCK = register(SolsarelModBlocks.MEAD_HORN_BLOCK, null);
	public static final Item KVASS_MUG_BLOCK = register(SolsarelModBlocks.KVASS_MUG_BLOCK, null);

	/**
	 * Appends the item and returns it unchanged, which lets each field be written as a single
	 * initialiser expression.
	 */
	private static Item register(Item item) {
		REGISTRY.add(item);
		return item;
	}

	/**
	 * Builds a BlockItem with fresh properties on each call and copies the block's registry name
	 * onto it, so the block must already be named when this class initialises.
	 */
	private static Item register(Block block, CreativeModeTab tab) {
		return register(new BlockItem(block, new Item.Properties().m_41491_(tab)).setRegistryName(block.getRegistryName()));
	}

	/**
	 * Calling this static method first initialises the class, so by the time its body runs every
	 * field above has been created and the list is complete. Passing an empty array to toArray
	 * lets the list size the result itself.
	 */
	@SubscribeEvent
	public static void registerItems(RegistryEvent.Register<Item> event) {
		event.getRegistry().registerAll(REGISTRY.toArray(new Item[0]));
	}
}
