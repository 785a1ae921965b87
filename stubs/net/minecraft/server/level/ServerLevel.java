// Stands in for the game's ServerLevel: block states in a map (air where none), scheduled block ticks and entities.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.storage.LevelData;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

public class ServerLevel extends Level {
	private static final BlockState AIR = new Block(BlockBehaviour.Properties.of()).defaultBlockState();
	private final StructureTemplateManager structureManager = new StructureTemplateManager();
	private final LevelData levelData;
	private final ResourceKey<Level> dimension;
	public final Map<BlockPos, BlockState> blocks = new LinkedHashMap<>();
	public final List<Map.Entry<ResourceLocation, BlockPos>> rooms = new ArrayList<>();
	final List<Entity> entities = new ArrayList<>();
	private final List<ScheduledTick> scheduledTicks = new ArrayList<>();
	private long gameTime;

	public ServerLevel(LevelData levelData, ResourceKey<Level> dimension) {
		this.levelData = levelData;
		this.dimension = dimension;
	}

	@Override
	public ResourceKey<Level> dimension() {
		return dimension;
	}

	@Override
	public LevelData getLevelData() {
		return levelData;
	}

	@Override
	public BlockState getBlockState(BlockPos pos) {
		return blocks.getOrDefault(pos, AIR);
	}

	@Override
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		BlockState oldState = getBlockState(pos);
		blocks.put(pos, state);
		if (oldState.getBlock() != state.getBlock())
			state.onPlace(this, pos, oldState, false);
		return true;
	}

	@Override
	public void scheduleTick(BlockPos pos, Block block, int delay) {
		scheduledTicks.add(new ScheduledTick(pos, block, gameTime + delay));
	}

	public StructureTemplateManager getStructureManager() {
		return structureManager;
	}

	public void setDefaultSpawnPos(BlockPos pos, float angle) {
		levelData.setSpawn(pos, angle);
	}

	public boolean addFreshEntity(Entity entity) {
		return entities.add(entity);
	}

	public void tick() {
		gameTime++;
		List<ScheduledTick> due = scheduledTicks.stream().filter(tick -> tick.time <= gameTime).toList();
		scheduledTicks.removeAll(due);
		for (ScheduledTick tick : due) {
			BlockState state = getBlockState(tick.pos);
			if (state.getBlock() == tick.block)
				state.tick(this, tick.pos, random);
		}
		// The game ticks each entity itself and calls entityInside for every block its box
		// touches, while here only the event is posted and the block at its feet is asked.
		for (Entity entity : new ArrayList<>(entities)) {
			if (entity.level() != this)
				continue;
			NeoForge.EVENT_BUS.post(new EntityTickEvent.Pre(entity));
			BlockPos feet = BlockPos.containing(entity.getX(), entity.getY(), entity.getZ());
			getBlockState(feet).entityInside(this, feet, entity);
		}
	}

	private record ScheduledTick(BlockPos pos, Block block, long time) {
	}
}
