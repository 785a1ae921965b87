// Stands in for the game's LevelAccessor.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;

public interface LevelAccessor extends BlockGetter {
	LevelData getLevelData();

	boolean setBlock(BlockPos pos, BlockState state, int flags);

	void scheduleTick(BlockPos pos, Block block, int delay);
}
