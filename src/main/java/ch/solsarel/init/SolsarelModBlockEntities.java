/*
 * Creates one BlockEntityType for each listed block. Each type is built from a registry name, a
 * block taken from SolsarelModBlocks and a constructor reference, and is gathered into REGISTRY as
 * the static fields initialise. The event handler then hands the whole list to the registry in one
 * registerAll call, in field order. Because the handler is a static method of this class, calling
 * it initialises the class first, so the list is complete by then.
 */
package ch.solsarel.init;

import ch.solsarel.block.entity.AlambicBlockEntity;
import ch.solsarel.block.entity.BeerBarrelBlockEntity;
import ch.solsarel.block.entity.HopsCropStage0BlockEntity;
import ch.solsarel.block.entity.HopsCropStage1BlockEntity;
import ch.solsarel.block.entity.HopsCropStage2BlockEntity;
import ch.solsarel.block.entity.HopsCropStage3BlockEntity;
import ch.solsarel.block.entity.HopsCropStage4BlockEntity;
import ch.solsarel.block.entity.HopsCropStage5BlockEntity;
import ch.solsarel.block.entity.HopsCropStage6BlockEntity;
import ch.solsarel.block.entity.HopsCropStage7BlockEntity;
import ch.solsarel.block.entity.PressBlockEntity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SolsarelModBlockEntities {
	/**
	 * Must stay above the fields that call register: static initialisers run in source order, so
	 * if this came later, register would see null and throw NullPointerException.
	 */
	private static final List<BlockEntityType<?>> REGISTRY = new ArrayList<>();
	/**
	 * Each block field in SolsarelModBlocks must already be set when these fields are built,
	 * so that class has to finish initialising before this one.
	 */
	public static final BlockEntityType<?> BEER_BARREL = register("solsarel:beer_barrel", SolsarelModBlocks.BEER_BARREL,
			BeerBarrelBlockEntity::new);
	public static final BlockEntityType<?> PRESS = register("solsarel:press", SolsarelModBlocks.PRESS, PressBlockEntity::new);
	public static final BlockEntityType<?> ALAMBIC = register("solsarel:alambic", SolsarelModBlocks.ALAMBIC, AlambicBlockEntity::new);
	/**
	 * Stages 0 through 7 each pair a hops block field with its own block entity class, eight types
	 * in all.
	 */
	public static final BlockEntityType<?> HOPS_CROP_STAGE_0 = register("solsarel:hops_crop_stage_0", SolsarelModBlocks.HOPS_CROP_STAGE_0,
			HopsCropStage0BlockEntity::new);
	public static final BlockEntityType<?> HOPS_CROP_STAGE_1 = register("solsarel:hops_crop_stage_1", SolsarelModBlocks.HOPS_CROP_STAGE_1,
			HopsCropStage1BlockEntity::new);
	public static final BlockEntityType<?> HOPS_CROP_STAGE_2 = register("solsarel:hops_crop_stage_2", SolsarelModBlocks.HOPS_CROP_STAGE_2,
			HopsCropStage2BlockEntity::new);
	public static final BlockEntityType<?> HOPS_CROP_STAGE_3 = register("solsarel:hops_crop_stage_3", SolsarelModBlocks.HOPS_CROP_STAGE_3,
			HopsCropStage3BlockEntity::new);
	public static final BlockEntityType<?> HOPS_CROP_STAGE_4 = register("solsarel:hops_crop_stage_4", SolsarelModBlocks.HOPS_CROP_STAGE_4,
			HopsCropStage4BlockEntity::new);
	public static final BlockEntityType<?> HOPS_CROP_STAGE_5 = register("solsarel:hops_crop_stage_5", SolsarelModBlocks.HOPS_CROP_STAGE_5,
			HopsCropStage5BlockEntity::new);
	public static final BlockEntityType<?> HOPS_CROP_STAGE_6 = register("solsarel:hops_crop_stage_6", SolsarelModBlocks.HOPS_CROP_STAGE_6,
			HopsCropStage6BlockEntity::new);
	public static final BlockEntityType<?> HOPS_CROP_STAGE_7 = register("solsarel:hops_crop_stage_7", SolsarelModBlocks.HOPS_CROP_STAGE_7,
			HopsCropStage7BlockEntity::new);

	/**
	 * Builds the type for one supplier and one block, names it with the namespaced string, adds it
	 * to REGISTRY and returns that same object, so each public field is the instance that gets
	 * registered.
	 */
	private static BlockEntityType<?> register(String registryname, Block block, BlockEntityType.BlockEntitySupplier<?> supplier) {
		BlockEntityType<?> blockEntityType = BlockEntityType.Builder.m_155273_(supplier, block).m_58966_(null)
				.setRegistryName(registryname);
		REGISTRY.add(blockEntityType);
		return blockEntityType;
	}

	@SubscribeEvent
	public static void registerTileEntity(RegistryEvent.Register<BlockEntityType<?>> event) {
		event.getRegistry().registerAll(REGISTRY.toArray(new BlockEntityType[0]));
	}
}
