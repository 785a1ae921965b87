// Stands in for the game's MinecraftServer: the overworld, each dimension whose data file is there, and the tick.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelData;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class MinecraftServer {
	private final LevelData levelData = new LevelData();
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();

	public MinecraftServer() {
		levels.put(Level.OVERWORLD, new ServerLevel(levelData, Level.OVERWORLD));
	}

	public ServerLevel overworld() {
		return levels.get(Level.OVERWORLD);
	}

	/**
	 * The game only looks levels up here, while this stub makes one on first ask when its
	 * dimension JSON resource exists, and otherwise gives null.
	 */
	public ServerLevel getLevel(ResourceKey<Level> dimension) {
		String file = "/data/" + dimension.location().namespace() + "/dimension/" + dimension.location().getPath() + ".json";
		if (!levels.containsKey(dimension) && MinecraftServer.class.getResource(file) != null)
			levels.put(dimension, new ServerLevel(levelData, dimension));
		return levels.get(dimension);
	}

	public List<ServerLevel> getAllLevels() {
		return new ArrayList<>(levels.values());
	}

	public void tick() {
		for (ServerLevel level : getAllLevels())
			level.tick();
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Post());
	}
}
