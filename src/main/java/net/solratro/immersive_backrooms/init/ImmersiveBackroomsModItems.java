/*
 * Registers the mod's items: a BlockItem for each block in ImmersiveBackroomsModBlocks and a spawn
 * egg for the Smiler entity. Each block item takes the same registry name as its block through the
 * block helper, so the two registries stay matched by name. Both the block and the entity type are
 * read lazily inside suppliers, which lets these fields initialise before those registries are
 * filled.
 */
package net.solratro.immersive_backrooms.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ImmersiveBackroomsModItems {
	/**
	 * Uses the same namespace as the block register, so item ids line up with block ids.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("immersive_backrooms");
	public static final DeferredHolder<Item, Item> LEVEL_0_FLOOR = block(ImmersiveBackroomsModBlocks.LEVEL_0_FLOOR);
	public static final DeferredHolder<Item, Item> LEVEL_0_WALL = block(ImmersiveBackroomsModBlocks.LEVEL_0_WALL);
	public static final DeferredHolder<Item, Item> LEVEL_0_ROOF = block(ImmersiveBackroomsModBlocks.LEVEL_0_ROOF);
	public static final DeferredHolder<Item, Item> LEVEL_0_ROOF_LIGHT = block(ImmersiveBackroomsModBlocks.LEVEL_0_ROOF_LIGHT);
	public static final DeferredHolder<Item, Item> LEVEL_0_ROOF_LIGHT_BROKEN = block(ImmersiveBackroomsModBlocks.LEVEL_0_ROOF_LIGHT_BROKEN);
	public static final DeferredHolder<Item, Item> LEVEL_0_WALL_SLAB = block(ImmersiveBackroomsModBlocks.LEVEL_0_WALL_SLAB);
	public static final DeferredHolder<Item, Item> LEVEL_0_PORTAL = block(ImmersiveBackroomsModBlocks.LEVEL_0_PORTAL);
	public static final DeferredHolder<Item, Item> LEVEL_0_FLOOR_WET = block(ImmersiveBackroomsModBlocks.LEVEL_0_FLOOR_WET);
	public static final DeferredHolder<Item, Item> OLD_BOX = block(ImmersiveBackroomsModBlocks.OLD_BOX);
	public static final DeferredHolder<Item, Item> OLD_OAK_PLANKS = block(ImmersiveBackroomsModBlocks.OLD_OAK_PLANKS);
	public static final DeferredHolder<Item, Item> EXIT_PORTAL = block(ImmersiveBackroomsModBlocks.EXIT_PORTAL);
	/**
	 * Passes the entity holder rather than its value, so the egg resolves the Smiler type after
	 * registration; the two ints are the egg's base and spot colours.
	 */
	public static final DeferredHolder<Item, Item> SMILER_SPAWN_EGG = REGISTRY.register("smiler_spawn_egg",
			() -> new DeferredSpawnEggItem(ImmersiveBackroomsModEntities.SMILER, -14804454, -2385511, new Item.Properties()));
	public static final DeferredHolder<Item, Item> CONCRETE = block(ImmersiveBackroomsModBlocks.CONCRETE);
	public static final DeferredHolder<Item, Item> CONCRETE_STAIRS = block(ImmersiveBackroomsModBlocks.CONCRETE_STAIRS);
	public static final DeferredHolder<Item, Item> CONCRETE_SLAB = block(ImmersiveBackroomsModBlocks.CONCRETE_SLAB);
	public static final DeferredHolder<Item, Item> CONCRETE_PUDDLE = block(ImmersiveBackroomsModBlocks.CONCRETE_PUDDLE);
	public static final DeferredHolder<Item, Item> CONCRETE_PUDDLE_ENTITY = block(ImmersiveBackroomsModBlocks.CONCRETE_PUDDLE_ENTITY);
	public static final DeferredHolder<Item, Item> LEVEL_1_PORTAL = block(ImmersiveBackroomsModBlocks.LEVEL_1_PORTAL);
	public static final DeferredHolder<Item, Item> LEVEL_1_ROOF_LIGHT = block(ImmersiveBackroomsModBlocks.LEVEL_1_ROOF_LIGHT);
	public static final DeferredHolder<Item, Item> LEVEL_1_ROOF_LIGHT_BROKEN = block(ImmersiveBackroomsModBlocks.LEVEL_1_ROOF_LIGHT_BROKEN);
	public static final DeferredHolder<Item, Item> LEVEL_1_ROOF_LIGHT_ON = block(ImmersiveBackroomsModBlocks.LEVEL_1_ROOF_LIGHT_ON);

	/**
	 * Uses only the path of the block id, so immersive_backrooms:concrete_slab gives
	 * concrete_slab. getId() is known before registration, while block.get() waits inside the
	 * supplier until blocks exist. A block with no call here gets no item.
	 */
	private static DeferredHolder<Item, Item> block(DeferredHolder<Block, Block> block) {
		return REGISTRY.register(block.getId().getPath(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
