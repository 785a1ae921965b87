// Stands in for the game's BlockState: one state a block, through which the game calls the block.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	public Block getBlock() {
		return block;
	}

	/**
	 * Computed on each call here, while the game works it out once when the state is made.
	 */
	public int getLightEmission() {
		return block.properties.lightEmission.applyAsInt(this);
	}

	public float getDestroySpeed(BlockGetter level, BlockPos pos) {
		return block.properties.destroyTime;
	}

	public int getLightBlock(BlockGetter level, BlockPos pos) {
		return block.getLightBlock(this, level, pos);
	}

	public void onPlace(Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
		block.onPlace(this, level, pos, oldState, movedByPiston);
	}

	public void tick(ServerLevel level, BlockPos pos, RandomSource random) {
		block.tick(this, level, pos, random);
	}

	public void entityInside(Level level, BlockPos pos, Entity entity) {
		block.entityInside(this, level, pos, entity);
	}
}
