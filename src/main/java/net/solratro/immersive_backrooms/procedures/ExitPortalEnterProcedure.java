/*
 * Sends a player from any other dimension back to the overworld and then on to a spawn point.
 * execute moves a server-side player to the same x, y, z in the overworld and resends abilities,
 * active effects and the portal sound. It then queues a task for one tick later that places the
 * entity at its respawn position or at the level spawn. A player already in the overworld returns
 * before anything is queued. If the overworld lookup fails, the task still runs and moves the
 * player within the current dimension.
 */
package net.solratro.immersive_backrooms.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.LevelEvent;
import net.solratro.immersive_backrooms.ImmersiveBackroomsMod;

public class ExitPortalEnterProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		ServerLevel nextLevel;
		// Only server players change dimension; any other non-null entity goes straight to the
		// queued task, which sends it to 0, 0, 0.
		if (entity instanceof ServerPlayer player && !player.level().isClientSide()) {
			ResourceKey<Level> destination = Level.OVERWORLD;
			if (player.level().dimension() == destination)
				return;
			nextLevel = player.server.getLevel(destination);
			if (nextLevel != null) {
				player.connection.send(new ClientboundGameEventPacket(ClientboundGameEventPacket.WIN_GAME, 0));
				player.teleportTo(nextLevel, player.getX(), player.getY(), player.getZ(), player.getYRot(), player.getXRot());
				// Abilities and each active effect are sent after teleportTo, so the client
				// receives them for the new level.
				player.connection.send(new ClientboundPlayerAbilitiesPacket(player.getAbilities()));
				for (MobEffectInstance effect : player.getActiveEffects())
					player.connection.send(new ClientboundUpdateMobEffectPacket(player.getId(), effect, false));
				player.connection.send(new ClientboundLevelEventPacket(LevelEvent.SOUND_PORTAL_TRAVEL, BlockPos.ZERO, 0, false));
			}
		}
		// One tick later, move the entity to its respawn point (or the world spawn if it has none in this dimension)
		ImmersiveBackroomsMod.queueServerWork(1, () -> {
			// Coordinates are whole block values, so a respawn position of (10, 64, -5) puts the
			// entity at the block corner, x 10.0, not at its centre; the dimension test reads the
			// level the entity is in when the task runs.
			entity.teleportTo(
					(entity instanceof ServerPlayer _player && !_player.level().isClientSide()) ? ((_player.getRespawnDimension().equals(_player.level().dimension()) && _player.getRespawnPosition() != null) ? _player.getRespawnPosition().getX() : _player.level().getLevelData().getSpawnPos().getX()) : 0,
					(entity instanceof ServerPlayer _player && !_player.level().isClientSide()) ? ((_player.getRespawnDimension().equals(_player.level().dimension()) && _player.getRespawnPosition() != null) ? _player.getRespawnPosition().getY() : _player.level().getLevelData().getSpawnPos().getY()) : 0,
					(entity instanceof ServerPlayer _player && !_player.level().isClientSide()) ? ((_player.getRespawnDimension().equals(_player.level().dimension()) && _player.getRespawnPosition() != null) ? _player.getRespawnPosition().getZ() : _player.level().getLevelData().getSpawnPos().getZ()) : 0);
			// Players also get a connection teleport with the same target and their current
			// rotation, so the client view lands on the new position.
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.connection.teleport(
						(entity instanceof ServerPlayer _player && !_player.level().isClientSide()) ? ((_player.getRespawnDimension().equals(_player.level().dimension()) && _player.getRespawnPosition() != null) ? _player.getRespawnPosition().getX() : _player.level().getLevelData().getSpawnPos().getX()) : 0,
						(entity instanceof ServerPlayer _player && !_player.level().isClientSide()) ? ((_player.getRespawnDimension().equals(_player.level().dimension()) && _player.getRespawnPosition() != null) ? _player.getRespawnPosition().getY() : _player.level().getLevelData().getSpawnPos().getY()) : 0,
						(entity instanceof ServerPlayer _player && !_player.level().isClientSide()) ? ((_player.getRespawnDimension().equals(_player.level().dimension()) && _player.getRespawnPosition() != null) ? _player.getRespawnPosition().getZ() : _player.level().getLevelData().getSpawnPos().getZ()) : 0,
						entity.getYRot(), entity.getXRot());
		});
	}
}
