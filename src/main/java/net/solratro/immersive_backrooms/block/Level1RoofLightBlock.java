/*
 * Roof light run by a self-rescheduling block tick: onPlace books the first tick 10 game ticks
 * ahead, and each tick books the next one before calling update. At 20 ticks a second that is one
 * update every half second. update sends the position to Level1RoofLightOnTickUpdateProcedure;
 * subclasses keep the loop and override update, and the protected constructor lets them choose
 * their properties.
 */
package net.solratro.immersive_backrooms.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.solratro.immersive_backrooms.procedures.Level1RoofLightOnTickUpdateProcedure;

/**
 * Flickering roof light of level 1: every 10 game ticks its procedure may break it.
 */
public class Level1RoofLightBlock extends Block {
	public Level1RoofLightBlock() {
		// Light level 15 for the lit variant; the broken subclass passes properties without one.
		this(BlockBehaviour.Properties.of().sound(SoundType.GLASS).strength(1f, 1f).lightLevel(s -> 15));
	}

	protected Level1RoofLightBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// Without this first booking the loop never starts; placement by setBlock runs onPlace
		// too.
		world.scheduleTick(pos, this, 10);
	}

	/**
	 * Schedules first: if the procedure swaps the block, that tick is dropped.
	 */
	@Override
	public void tick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.tick(blockstate, world, pos, random);
		world.scheduleTick(pos, this, 10);
		update(world, pos);
	}

	/**
	 * Called once per cycle with the block's own position; override this rather than tick to
	 * change the behaviour.
	 */
	protected void update(ServerLevel world, BlockPos pos) {
		Level1RoofLightOnTickUpdateProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}
}
