/*
 * Breaks a lit Level 1 roof light into its broken variant, timed by the real clock; the broken
 * light's own procedure swaps it back.
 */
package net.solratro.immersive_backrooms.procedures;

import java.util.Calendar;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.solratro.immersive_backrooms.init.ImmersiveBackroomsModBlocks;

public class Level1RoofLightOnTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Matches in seconds 1, 6, 11 and every fifth second up to 56.
		if (Calendar.getInstance().get(Calendar.SECOND) % 5 == 1)
			world.setBlock(BlockPos.containing(x, y, z), ImmersiveBackroomsModBlocks.LEVEL_1_ROOF_LIGHT_BROKEN.get().defaultBlockState(), Block.UPDATE_ALL);
	}
}
