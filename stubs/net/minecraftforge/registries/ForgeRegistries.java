// Stand-in for Forge: the game's registries (the launcher's registry events fill them)
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.decoration.Motive;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>("minecraft:air");
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>("minecraft:air");
	public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITIES = new ForgeRegistry<>(null);
	public static final IForgeRegistry<MenuType<?>> CONTAINERS = new ForgeRegistry<>(null);
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(null);
	public static final IForgeRegistry<Motive> PAINTING_TYPES = new ForgeRegistry<>(null);

	static {
		// vanilla blocks and items register themselves as their classes load
		Object vanilla = net.minecraft.world.level.block.Blocks.f_50016_;
		vanilla = net.minecraft.world.item.Items.f_41852_;
		// the vanilla sounds the mod plays
		for (String name : new String[] { "item.crop.plant", "block.metal.place" }) {
			ResourceLocation location = new ResourceLocation("minecraft", name);
			SOUND_EVENTS.register(new SoundEvent(location).setRegistryName(location));
		}
	}
}
