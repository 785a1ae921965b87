/*
 * Unlit roof light that keeps the parent's 10-tick loop and sends each update to
 * Level1RoofLightBrokenOnTickUpdateProcedure instead.
 */
package net.solratro.immersive_backrooms.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.solratro.immersive_backrooms.procedures.Level1RoofLightBrokenOnTickUpdateProcedure;

/**
 * Broken roof light of level 1: every 10 game ticks its procedure may light it again.
 */
public class Level1RoofLightBrokenBlock extends Level1RoofLightBlock {
	public Level1RoofLightBrokenBlock() {
		// Same glass sound and strength 1 as the lit light but no light level, so it emits 0.
		super(BlockBehaviour.Properties.of().sound(SoundType.GLASS).strength(1f, 1f));
	}

	@Override
	protected void update(ServerLevel world, BlockPos pos) {
		Level1RoofLightBrokenOnTickUpdateProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}
}
