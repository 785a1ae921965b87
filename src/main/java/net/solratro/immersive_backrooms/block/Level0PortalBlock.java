/*
 * Portal block with no collision that moves a server-side player standing in it to one fixed
 * dimension, keeping x, z, yaw and pitch. The no-argument constructor aims at level 0; subclasses
 * give another dimension id to the protected constructor.
 */
package net.solratro.immersive_backrooms.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Sends a player to level 0, at the same x and z.
 */
public class Level0PortalBlock extends Block {
	private final ResourceKey<Level> destination;

	public Level0PortalBlock() {
		this("immersive_backrooms:level_0");
	}

	protected Level0PortalBlock(String destination) {
		super(BlockBehaviour.Properties.of().noCollission().strength(-1, 3600000));
		// Parsed once per block; the id must have the namespace:path form or ResourceLocation
		// throws.
		this.destination = ResourceKey.create(Registries.DIMENSION, new ResourceLocation(destination));
	}

	/**
	 * The tile generators lay their floor at y 0, so the player stands at y 1.
	 */
	@Override
	public void entityInside(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		super.entityInside(blockstate, world, pos, entity);
		// Only server-side players move, and a portal in its own destination level does nothing,
		// so no teleport repeats once arrived.
		if (entity instanceof ServerPlayer player && player.level().dimension() != destination) {
			ServerLevel nextLevel = player.server.getLevel(destination);
			// getLevel gives null when the dimension does not exist on this server, and the player
			// then stays where they are.
			if (nextLevel != null)
				player.teleportTo(nextLevel, player.getX(), 1, player.getZ(), player.getYRot(), player.getXRot());
		}
	}
}
