// Stands in for the game's BlockBehaviour: what the game calls on a block, and the properties it applies here.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SoundType;

public abstract class BlockBehaviour {
	protected final Properties properties;

	public BlockBehaviour(Properties properties) {
		this.properties = properties;
	}

	protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
	}

	protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
	}

	protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) {
	}

	/**
	 * Always 0 here, while the game's default gives full light block for solid opaque blocks and 1
	 * for others that stop skylight.
	 */
	protected int getLightBlock(BlockState state, BlockGetter level, BlockPos pos) {
		return 0;
	}

	public static class Properties {
		ToIntFunction<BlockState> lightEmission = state -> 0;
		float destroyTime;

		public static Properties of() {
			return new Properties();
		}

		public Properties ignitedByLava() {
			return this;
		}

		public Properties sound(SoundType soundType) {
			return this;
		}

		public Properties noCollission() {
			return this;
		}

		public Properties speedFactor(float speedFactor) {
			return this;
		}

		public Properties lightLevel(ToIntFunction<BlockState> lightEmission) {
			this.lightEmission = lightEmission;
			return this;
		}

		/**
		 * Explosion resistance is dropped here, while the game keeps both values.
		 */
		public Properties strength(float destroyTime, float explosionResistance) {
			this.destroyTime = destroyTime;
			return this;
		}
	}
}
