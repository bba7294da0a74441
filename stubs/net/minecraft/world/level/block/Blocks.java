// Stand-in for Minecraft 1.18: the vanilla blocks the mod names
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registers only these vanilla blocks; farmland and the airs are plain Blocks and the anvils and
 * concrete powders plain FallingBlocks, so, unlike Minecraft's, farmland keeps no moisture and
 * powder never hardens in water.
 */
public class Blocks {
	public static final Block f_50016_ = register("air", new Block(of(Material.f_76296_)));
	public static final Block f_50626_ = register("void_air", new Block(of(Material.f_76296_)));
	public static final Block f_50627_ = register("cave_air", new Block(of(Material.f_76296_)));
	public static final Block f_50093_ = register("farmland", new Block(of(Material.f_76314_)));
	public static final Block f_49992_ = register("sand", new FallingBlock(of(Material.f_76317_)));
	public static final Block f_49993_ = register("red_sand", new FallingBlock(of(Material.f_76317_)));
	public static final Block f_49994_ = register("gravel", new FallingBlock(of(Material.f_76314_)));
	public static final Block f_50322_ = register("anvil", new FallingBlock(of(Material.f_76281_)));
	public static final Block f_50323_ = register("chipped_anvil", new FallingBlock(of(Material.f_76281_)));
	public static final Block f_50324_ = register("damaged_anvil", new FallingBlock(of(Material.f_76281_)));
	public static final Block f_50506_ = powder("white");
	public static final Block f_50507_ = powder("orange");
	public static final Block f_50508_ = powder("magenta");
	public static final Block f_50509_ = powder("light_blue");
	public static final Block f_50510_ = powder("yellow");
	public static final Block f_50511_ = powder("lime");
	public static final Block f_50512_ = powder("pink");
	public static final Block f_50513_ = powder("gray");
	public static final Block f_50514_ = powder("light_gray");
	public static final Block f_50515_ = powder("cyan");
	public static final Block f_50516_ = powder("purple");
	public static final Block f_50517_ = powder("blue");
	public static final Block f_50518_ = powder("brown");
	public static final Block f_50519_ = powder("green");
	public static final Block f_50573_ = powder("red");
	public static final Block f_50574_ = powder("black");

	private static BlockBehaviour.Properties of(Material material) {
		return BlockBehaviour.Properties.m_60939_(material);
	}

	private static Block powder(String colour) {
		return register(colour + "_concrete_powder", new FallingBlock(of(Material.f_76317_)));
	}

	private static Block register(String name, Block block) {
		ForgeRegistries.BLOCKS.register(block.setRegistryName("minecraft", name));
		return block;
	}
}
