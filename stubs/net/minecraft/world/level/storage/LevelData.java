// Stands in for the game's LevelData: the world spawn and the game rules, shared by a server's levels.
package net.minecraft.world.level.storage;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.GameRules;

public class LevelData {
	private final GameRules gameRules = new GameRules();
	private BlockPos spawnPos = BlockPos.ZERO;

	public BlockPos getSpawnPos() {
		return spawnPos;
	}

	public void setSpawn(BlockPos spawnPos, float angle) {
		this.spawnPos = spawnPos;
	}

	public GameRules getGameRules() {
		return gameRules;
	}
}
