// Stand-in for Minecraft 1.18 (with Forge's setRenderLayer): the render layers of blocks
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.world.level.block.Block;

public class ItemBlockRenderTypes {
	private static final Map<Block, Predicate<RenderType>> LAYERS = new HashMap<>();

	// Forge: the block is drawn in the layers the predicate accepts
	public static void setRenderLayer(Block block, Predicate<RenderType> predicate) {
		LAYERS.put(block, predicate);
	}

	// Forge's canRenderInLayer, for a block: whether it is drawn in that layer (solid only, unless set)
	public static boolean canRenderInLayer(Block block, RenderType type) {
		// No vanilla block layers here; unset blocks are solid.
		return LAYERS.getOrDefault(block, t -> t == RenderType.m_110451_()).test(type);
	}

	// Stand-in: the first chunk layer the block is drawn in (solid when nothing was set)
	public static RenderType getRenderLayer(Block block) {
		return RenderType.m_110506_().stream().filter(t -> canRenderInLayer(block, t)).findFirst().orElse(null);
	}
}
