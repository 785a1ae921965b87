/*
 * Minable counterpart of the Level 0 floor, with the same mud sound, lava ignition, 80% walking
 * speed and full light blocking.
 */
package net.solratro.immersive_backrooms.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Level0FloorWetBlock extends Block {
	public Level0FloorWetBlock() {
		// Hardness 1 makes it quick to mine, and blast resistance 0 lets explosions break it.
		super(BlockBehaviour.Properties.of().ignitedByLava().sound(SoundType.MUD).strength(1f, 0).speedFactor(0.8f));
	}

	public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}
}
