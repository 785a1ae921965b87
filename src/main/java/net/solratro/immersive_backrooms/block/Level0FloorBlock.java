/*
 * Unbreakable floor block with mud sounds that can be set alight by lava and lets no light pass
 * through it.
 */
package net.solratro.immersive_backrooms.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Level0FloorBlock extends Block {
	public Level0FloorBlock() {
		// Hardness -1 means it cannot be mined, and speedFactor 0.8 leaves walkers at 80% speed.
		super(BlockBehaviour.Properties.of().ignitedByLava().sound(SoundType.MUD).strength(-1, 3600000).speedFactor(0.8f));
	}

	public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}
}
