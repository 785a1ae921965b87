// Stands in for the game's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
	public final MinecraftServer server;
	public ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl(this);
	private ResourceKey<Level> respawnDimension = Level.OVERWORLD;
	private BlockPos respawnPosition;

	public ServerPlayer(MinecraftServer server, ServerLevel level) {
		super(level);
		this.server = server;
	}

	public void teleportTo(ServerLevel newLevel, double x, double y, double z, float yRot, float xRot) {
		((ServerLevel) level).entities.remove(this);
		newLevel.addFreshEntity(this);
		level = newLevel;
		teleportTo(x, y, z);
		setYRot(yRot);
		setXRot(xRot);
	}

	public ResourceKey<Level> getRespawnDimension() {
		return respawnDimension;
	}

	public BlockPos getRespawnPosition() {
		return respawnPosition;
	}

	/**
	 * Angle, forced and sendMessage are ignored here, while the game keeps the angle and forced
	 * flag and may send a message.
	 */
	public void setRespawnPosition(ResourceKey<Level> dimension, BlockPos position, float angle, boolean forced, boolean sendMessage) {
		respawnDimension = dimension;
		respawnPosition = position;
	}
}
