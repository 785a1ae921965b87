/*
 * Breakable stairs with stone sounds and strength 1 that take the concrete block's default state
 * as their base state.
 */
package net.solratro.immersive_backrooms.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.solratro.immersive_backrooms.init.ImmersiveBackroomsModBlocks;

/**
 * Stairs on the concrete block, which is registered before them.
 */
public class ConcreteStairsBlock extends StairBlock {
	public ConcreteStairsBlock() {
		// The base state is read in the constructor, not lazily, so this block can only be built
		// once CONCRETE is bound.
		super(ImmersiveBackroomsModBlocks.CONCRETE.get().defaultBlockState(), BlockBehaviour.Properties.of().sound(SoundType.STONE).strength(1f, 1f));
	}
}
