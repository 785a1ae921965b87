/*
 * Turns a broken Level 1 roof light back into the lit one, timed by the real clock, not game
 * ticks.
 */
package net.solratro.immersive_backrooms.procedures;

import java.util.Calendar;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.solratro.immersive_backrooms.init.ImmersiveBackroomsModBlocks;

public class Level1RoofLightBrokenOnTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Matches in seconds 2, 5, 8 and every third second up to 59.
		if (Calendar.getInstance().get(Calendar.SECOND) % 3 == 2)
			world.setBlock(BlockPos.containing(x, y, z), ImmersiveBackroomsModBlocks.LEVEL_1_ROOF_LIGHT.get().defaultBlockState(), Block.UPDATE_ALL);
	}
}
