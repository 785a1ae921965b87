/*
 * Wall slab with wool sounds and strength 1, so unlike the full wall it can be mined.
 */
package net.solratro.immersive_backrooms.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Level0WallSlabBlock extends SlabBlock {
	public Level0WallSlabBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.WOOL).strength(1f, 1f));
	}
}
