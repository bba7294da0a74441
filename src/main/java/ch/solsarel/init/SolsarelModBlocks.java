/*
 * Creates one instance of each block class as a static field and queues it in REGISTRY, then
 * registers the whole list when the block registry event fires on the mod bus. Other code reads
 * these fields directly. SolsarelModBlockEntities uses BEER_BARREL, PRESS, ALAMBIC and the eight
 * hops stages when building its types, so those fields have to be set before that class builds. A
 * nested handler, subscribed only on the client, calls each block class's static
 * registerRenderLayer during client setup.
 */
package ch.solsarel.init;

import ch.solsarel.block.AlambicBlock;
import ch.solsarel.block.BeerBarrelBlock;
import ch.solsarel.block.BeerSignBlock;
import ch.solsarel.block.BeerSignOnWallBlock;
import ch.solsarel.block.CalvadosBottleBlock;
import ch.solsarel.block.CalvadosGlassBlock;
import ch.solsarel.block.CiderGlassBlock;
import ch.solsarel.block.CidreBottleBlock;
import ch.solsarel.block.EmptyMugBlock;
import ch.solsarel.block.FullMugBlock;
import ch.solsarel.block.HopsCropStage0Block;
import ch.solsarel.block.HopsCropStage1Block;
import ch.solsarel.block.HopsCropStage2Block;
import ch.solsarel.block.HopsCropStage3Block;
import ch.solsarel.block.HopsCropStage4Block;
import ch.solsarel.block.HopsCropStage5Block;
import ch.solsarel.block.HopsCropStage6Block;
import ch.solsarel.block.HopsCropStage7Block;
import ch.solsarel.block.JustAGlassBlock;
import ch.solsarel.block.KvassMugBlockBlock;
import ch.solsarel.block.MeadHornBlockBlock;
import ch.solsarel.block.PlancheAperoBlock;
import ch.solsarel.block.PlancheAperoEmptyBlock;
import ch.solsarel.block.PlancheAperoStage1Block;
import ch.solsarel.block.PlancheAperoStage2Block;
import ch.solsarel.block.PlancheAperoStage3Block;
import ch.solsarel.block.PressBlock;
import ch.solsarel.block.RhumBottleBlock;
import ch.solsarel.block.RumGlassBlock;
import ch.solsarel.block.SweetBerryLiqueurBottleBlock;
import ch.solsarel.block.SweetBerryLiqueurGlassBlock;
import ch.solsarel.block.VodkaBottleBlock;
import ch.solsarel.block.VodkaGlassBlock;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SolsarelModBlocks {
	/**
	 * Declared before every block field on purpose: static initialisers run top to bottom, and
	 * register would fail with NullPointerException if this list were still null.
	 */
	private static final List<Block> REGISTRY = new ArrayList<>();
	/**
	 * Each block is constructed once, when this class initialises; register returns the object it
	 * stored, so a field and its registry entry are the same instance.
	 */
	public static final Block PLANCHE_APERO = register(new PlancheAperoBlock());
	public static final Block BEER_SIGN = register(new BeerSignBlock());
	/**
	 * BEER_BARREL, PRESS and ALAMBIC are read by SolsarelModBlockEntities, so renaming or removing
	 * them breaks that class.
	 */
	public static final Block BEER_BARREL = register(new BeerBarrelBlock());
	public static final Block PRESS = register(new PressBlock());
	public static final Block ALAMBIC = register(new AlambicBlock());
	public static final Block EMPTY_MUG = register(new EmptyMugBlock());
	public static final Block JUST_A_GLASS = register(new JustAGlassBlock());
	public static final Block FULL_MUG = register(new FullMugBlock());
	/**
	 * The eight hops stages, 0 through 7, are separate classes with one block each, and each is
	 * matched by a block entity type of the same stage number.
	 */
	public static final Block HOPS_CROP_STAGE_0 = register(new HopsCropStage0Block());
	public static final Block HOPS_CROP_STAGE_1 = register(new HopsCropStage1Block());
	public static final Block HOPS_CROP_STAGE_2 = register(new HopsCropStage2Block());
	public static final Block HOPS_CROP_STAGE_3 = register(new HopsCropStage3Block());
	public static final Block HOPS_CROP_STAGE_4 = register(new HopsCropStage4Block());
	public static final Block HOPS_CROP_STAGE_5 = register(new HopsCropStage5Block());
	public static final Block HOPS_CROP_STAGE_6 = register(new HopsCropStage6Block());
	public static final Block HOPS_CROP_STAGE_7 = register(new HopsCropStage7Block());
	public static final Block BEER_SIGN_ON_WALL = register(new BeerSignOnWallBlock());
	public static final Block PLANCHE_APERO_STAGE_1 = register(new PlancheAperoStage1Block());
	public static final Block PLANCHE_APERO_STAGE_2 = register(new PlancheAperoStage2Block());
	public static final Block PLANCHE_APERO_STAGE_3 = register(new PlancheAperoStage3Block());
	public static final Block PLANCHE_APERO_EMPTY = register(new PlancheAperoEmptyBlock());
	public static final Block CIDRE_BOTTLE = register(new CidreBottleBlock());
	public static final Block VODKA_BOTTLE = register(new VodkaBottleBlock());
	public static final Block RHUM_BOTTLE = register(new RhumBottleBlock());
	public static final Block SWEET_BERRY_LIQUEUR_BOTTLE = register(new SweetBerryLiqueurBottleBlock());
	public static final Block CIDER_GLASS = register(new CiderGlassBlock());
	public static final Block VODKA_GLASS = register(new VodkaGlassBlock());
	public static final Block RUM_GLASS = register(new RumGlassBlock());
	public static final Block SWEET_BERRY_LIQUEUR_GLASS = register(new SweetBerryLiqueurGlassBlock());
	public static final Block CALVADOS_BOTTLE = register(new CalvadosBottleBlock());
	public static final Block CALVADOS_GLASS = register(new CalvadosGlassBlock());
	public static final Block MEAD_HORN_BLOCK = register(new MeadHornBlockBlock());
	public static final Block KVASS_MUG_BLOCK = register(new KvassMugBlockBlock());

	/**
	 * Adds without any check, so passing the same instance twice would list it twice; the order of
	 * these calls sets the order given to registerAll.
	 */
	private static Block register(Block block) {
		REGISTRY.add(block);
		return block;
	}

	/**
	 * Static handler on the mod bus: invoking it initialises the class, so every field above has
	 * been built and listed before registerAll receives the array.
	 */
	@SubscribeEvent
	public static void registerBlocks(RegistryEvent.Register<Block> event) {
		event.getRegistry().registerAll(REGISTRY.toArray(new Block[0]));
	}

	/**
	 * Subscribed only when the distribution is the client, so none of these registerRenderLayer
	 * calls run on a dedicated server.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class ClientSideHandler {
		/**
		 * One call per block class above, 33 in all, in the same order as the fields. The list is
		 * kept by hand, so adding a block field does not add a call here by itself.
		 */
		@SubscribeEvent
		public static void clientSetup(FMLClientSetupEvent event) {
			PlancheAperoBlock.registerRenderLayer();
			BeerSignBlock.registerRenderLayer();
			BeerBarrelBlock.registerRenderLayer();
			PressBlock.registerRenderLayer();
			AlambicBlock.registerRenderLayer();
			EmptyMugBlock.registerRenderLayer();
			JustAGlassBlock.registerRenderLayer();
			FullMugBlock.registerRenderLayer();
			HopsCropStage0Block.registerRenderLayer();
			HopsCropStage1Block.registerRenderLayer();
			HopsCropStage2Block.registerRenderLayer();
			HopsCropStage3Block.registerRenderLayer();
			HopsCropStage4Block.registerRenderLayer();
			HopsCropStage5Block.registerRenderLayer();
			HopsCropStage6Block.registerRenderLayer();
			HopsCropStage7Block.registerRenderLayer();
			BeerSignOnWallBlock.registerRenderLayer();
			PlancheAperoStage1Block.registerRenderLayer();
			PlancheAperoStage2Block.registerRenderLayer();
			PlancheAperoStage3Block.registerRenderLayer();
			PlancheAperoEmptyBlock.registerRenderLayer();
			CidreBottleBlock.registerRenderLayer();
			VodkaBottleBlock.registerRenderLayer();
			RhumBottleBlock.registerRenderLayer();
			SweetBerryLiqueurBottleBlock.registerRenderLayer();
			CiderGlassBlock.registerRenderLayer();
			VodkaGlassBlock.registerRenderLayer();
			RumGlassBlock.registerRenderLayer();
			SweetBerryLiqueurGlassBlock.registerRenderLayer();
			CalvadosBottleBlock.registerRenderLayer();
			CalvadosGlassBlock.registerRenderLayer();
			MeadHornBlockBlock.registerRenderLayer();
			KvassMugBlockBlock.registerRenderLayer();
		}
	}
}
