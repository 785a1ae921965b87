/*
 * Registers every block of the mod under the immersive_backrooms namespace through one deferred
 * register. Each field holds a DeferredHolder whose constructor reference runs only when the block
 * registry fires, so REGISTRY must be attached to the mod event bus before then, and calling get()
 * on a holder earlier fails. ImmersiveBackroomsModItems builds an item from each holder's id, and
 * ImmersiveBackroomsModTabs lists the blocks in creative tabs, so both read these fields. Static
 * fields initialise top to bottom, which also sets the order in which entries are queued for
 * registration.
 */
package net.solratro.immersive_backrooms.init;

import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.solratro.immersive_backrooms.block.ConcreteBlock;
import net.solratro.immersive_backrooms.block.ConcretePuddleBlock;
import net.solratro.immersive_backrooms.block.ConcretePuddleEntityBlock;
import net.solratro.immersive_backrooms.block.ConcreteSlabBlock;
import net.solratro.immersive_backrooms.block.ConcreteStairsBlock;
import net.solratro.immersive_backrooms.block.ExitPortalBlock;
import net.solratro.immersive_backrooms.block.Level0FloorBlock;
import net.solratro.immersive_backrooms.block.Level0FloorWetBlock;
import net.solratro.immersive_backrooms.block.Level0PortalBlock;
import net.solratro.immersive_backrooms.block.Level0RoofBlock;
import net.solratro.immersive_backrooms.block.Level0RoofLightBlock;
import net.solratro.immersive_backrooms.block.Level0RoofLightBrokenBlock;
import net.solratro.immersive_backrooms.block.Level0WallBlock;
import net.solratro.immersive_backrooms.block.Level0WallSlabBlock;
import net.solratro.immersive_backrooms.block.Level1PortalBlock;
import net.solratro.immersive_backrooms.block.Level1RoofLightBlock;
import net.solratro.immersive_backrooms.block.Level1RoofLightBrokenBlock;
import net.solratro.immersive_backrooms.block.Level1RoofLightOnBlock;
import net.solratro.immersive_backrooms.block.OldBoxBlock;
import net.solratro.immersive_backrooms.block.OldOakPlanksBlock;

public class ImmersiveBackroomsModBlocks {
	/**
	 * The namespace must match the mod id, because every name below becomes
	 * immersive_backrooms:<name>, the id that block-state, model and loot-table files are looked
	 * up under.
	 */
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("immersive_backrooms");
	/**
	 * Holders are typed as plain Block, so code that needs a subclass method must cast the result
	 * of get(). Renaming a string here also renames the matching item, because the item register
	 * reuses this path, for example level_0_floor.
	 */
	public static final DeferredHolder<Block, Block> LEVEL_0_FLOOR = REGISTRY.register("level_0_floor", Level0FloorBlock::new);
	public static final DeferredHolder<Block, Block> LEVEL_0_WALL = REGISTRY.register("level_0_wall", Level0WallBlock::new);
	public static final DeferredHolder<Block, Block> LEVEL_0_ROOF = REGISTRY.register("level_0_roof", Level0RoofBlock::new);
	public static final DeferredHolder<Block, Block> LEVEL_0_ROOF_LIGHT = REGISTRY.register("level_0_roof_light", Level0RoofLightBlock::new);
	public static final DeferredHolder<Block, Block> LEVEL_0_ROOF_LIGHT_BROKEN = REGISTRY.register("level_0_roof_light_broken", Level0RoofLightBrokenBlock::new);
	public static final DeferredHolder<Block, Block> LEVEL_0_WALL_SLAB = REGISTRY.register("level_0_wall_slab", Level0WallSlabBlock::new);
	public static final DeferredHolder<Block, Block> LEVEL_0_PORTAL = REGISTRY.register("level_0_portal", Level0PortalBlock::new);
	/**
	 * The wet floor is registered after the portal rather than next to the dry floor, and this
	 * order has no effect on the creative tabs, which set their own order.
	 */
	public static final DeferredHolder<Block, Block> LEVEL_0_FLOOR_WET = REGISTRY.register("level_0_floor_wet", Level0FloorWetBlock::new);
	public static final DeferredHolder<Block, Block> OLD_BOX = REGISTRY.register("old_box", OldBoxBlock::new);
	public static final DeferredHolder<Block, Block> OLD_OAK_PLANKS = REGISTRY.register("old_oak_planks", OldOakPlanksBlock::new);
	public static final DeferredHolder<Block, Block> EXIT_PORTAL = REGISTRY.register("exit_portal", ExitPortalBlock::new);
	public static final DeferredHolder<Block, Block> CONCRETE = REGISTRY.register("concrete", ConcreteBlock::new);
	public static final DeferredHolder<Block, Block> CONCRETE_STAIRS = REGISTRY.register("concrete_stairs", ConcreteStairsBlock::new);
	public static final DeferredHolder<Block, Block> CONCRETE_SLAB = REGISTRY.register("concrete_slab", ConcreteSlabBlock::new);
	public static final DeferredHolder<Block, Block> CONCRETE_PUDDLE = REGISTRY.register("concrete_puddle", ConcretePuddleBlock::new);
	public static final DeferredHolder<Block, Block> CONCRETE_PUDDLE_ENTITY = REGISTRY.register("concrete_puddle_entity", ConcretePuddleEntityBlock::new);
	/**
	 * This portal is registered once here but is listed in both creative tabs.
	 */
	public static final DeferredHolder<Block, Block> LEVEL_1_PORTAL = REGISTRY.register("level_1_portal", Level1PortalBlock::new);
	public static final DeferredHolder<Block, Block> LEVEL_1_ROOF_LIGHT = REGISTRY.register("level_1_roof_light", Level1RoofLightBlock::new);
	public static final DeferredHolder<Block, Block> LEVEL_1_ROOF_LIGHT_BROKEN = REGISTRY.register("level_1_roof_light_broken", Level1RoofLightBrokenBlock::new);
	public static final DeferredHolder<Block, Block> LEVEL_1_ROOF_LIGHT_ON = REGISTRY.register("level_1_roof_light_on", Level1RoofLightOnBlock::new);
}
