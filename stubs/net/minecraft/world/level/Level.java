// Stands in for the game's Level; there is no client level here.
package net.minecraft.world.level;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, new ResourceLocation("overworld"));
	public final RandomSource random = RandomSource.create();

	public abstract ResourceKey<Level> dimension();

	public boolean isClientSide() {
		return false;
	}
}
