/*
 * Concrete slab with stone sounds and strength 1, so, unlike full concrete, it can be mined.
 */
package net.solratro.immersive_backrooms.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ConcreteSlabBlock extends SlabBlock {
	public ConcreteSlabBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.STONE).strength(1f, 1f));
	}
}
