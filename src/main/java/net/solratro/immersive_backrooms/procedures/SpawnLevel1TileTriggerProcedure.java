/*
 * Generates Level 1 of the backrooms as a grid of 16-block tiles around each ticking entity in the
 * immersive_backrooms:level_1 dimension. Each tick it scans a square of tiles whose half-width is
 * the BACKROOMS_VIEW_DISTANCE game rule. Any tile whose corner block at y=0 is neither concrete
 * nor concrete puddle is marked with concrete and filled with a structure template. The origin
 * tile, the column x=-1 and the row z=0 get fixed rooms by their tile coordinates, and every other
 * tile gets one of two rooms at random.
 */
package net.solratro.immersive_backrooms.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import net.solratro.immersive_backrooms.init.ImmersiveBackroomsModBlocks;
import net.solratro.immersive_backrooms.init.ImmersiveBackroomsModGameRules;

/**
 * Registers the static onEntityTick handler on the NeoForge event bus, so it runs on entity ticks
 * without an explicit call.
 */
@EventBusSubscriber
public class SpawnLevel1TileTriggerProcedure {
	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Pre event) {
		// Only the entity's horizontal position is passed, because every tile marker sits at y=0.
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getZ(), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event; it forwards a null event to the shared body.
	 */
	public static void execute(LevelAccessor world, double x, double z, Entity entity) {
		execute(null, world, x, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double z, Entity entity) {
		if (entity == null)
			return;
		double x_index = 0;
		double z_index = 0;
		double x_distance = 0;
		double z_distance = 0;
		double roll = 0;
		// Only entities inside the level_1 dimension drive generation; in any other dimension
		// nothing happens.
		if (entity.level().dimension() == ResourceKey.create(Registries.DIMENSION, new ResourceLocation("immersive_backrooms:level_1"))) {
			// Both half-widths read the same game rule, so the scan is square. A value of 2 gives
			// 2*2+1 = 5 tiles per side, 25 in all. A value of 0 scans only the entity's own tile,
			// and a negative value makes the loop counts zero or less, so nothing is scanned.
			x_distance = world.getLevelData().getGameRules().getInt(ImmersiveBackroomsModGameRules.BACKROOMS_VIEW_DISTANCE);
			z_distance = world.getLevelData().getGameRules().getInt(ImmersiveBackroomsModGameRules.BACKROOMS_VIEW_DISTANCE);
			// Offsets start at the negative half-width, so the first tile checked has the smallest
			// tile x and z.
			x_index = 0.0 - x_distance;
			z_index = 0.0 - z_distance;
			// Walk the 16-block tiles around the entity; a tile without a concrete marker at y=0 gets a room placed
			for (int index0 = 0; index0 < (int) (x_distance * 2 + 1); index0++) {
				// The inner loop advances x_index and the outer loop advances z_index, as the
				// updates at the end of each loop show.
				for (int index1 = 0; index1 < (int) (z_distance * 2 + 1); index1++) {
					// Tile coordinates are floor(pos/16) plus the offset, and the checked block is
					// that tile's corner at y=0. For an entity at x=-5, z=40, the entity's tile is
					// (-1, 2), so offset (0,0) checks block (-16, 0, 32).
					if (!(ImmersiveBackroomsModBlocks.CONCRETE_PUDDLE.get() == world
							.getBlockState(BlockPos.containing((Math.floor(x / 16) + x_index) * 16, 0, (Math.floor(z / 16) + z_index) * 16)).getBlock()
							|| ImmersiveBackroomsModBlocks.CONCRETE
									.get() == world.getBlockState(
											BlockPos.containing((Math.floor(x / 16) + x_index) * 16, 0, (Math.floor(z / 16) + z_index) * 16)).getBlock())) {
						// Later ticks test this concrete marker, so a tile is filled only while
						// its corner block is not concrete or concrete puddle.
						world.setBlock(BlockPos.containing((Math.floor(x / 16) + x_index) * 16, 0, (Math.floor(z / 16) + z_index) * 16),
								ImmersiveBackroomsModBlocks.CONCRETE.get().defaultBlockState(), Block.UPDATE_ALL);
						// The order of the checks decides each tile's room. The origin tile (0,0)
						// comes first, then the whole column tx=-1 including its row-0 tile, then
						// the rest of row tz=0, and only the tiles left over are random. In the
						// example above, tile (-1, 2) gets room_0003.
						if (Math.floor(x / 16) + x_index == 0 && Math.floor(z / 16) + z_index == 0) {
							if (world instanceof ServerLevel _level) {
								StructureTemplate template = _level.getStructureManager().getOrCreate(new ResourceLocation("immersive_backrooms", "room_0001_floor_1"));
								if (template != null) {
									// Position and pivot are both the tile corner, with no
									// rotation or mirror, so the template origin lands on the
									// marker block. Every room below uses the same settings.
									template.placeInWorld(_level, BlockPos.containing((Math.floor(x / 16) + x_index) * 16, 0, (Math.floor(z / 16) + z_index) * 16),
											BlockPos.containing((Math.floor(x / 16) + x_index) * 16, 0, (Math.floor(z / 16) + z_index) * 16),
											new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false), _level.random, Block.UPDATE_ALL);
								}
							}
						} else if (Math.floor(x / 16) + x_index == -1) {
							// Templates are placed only on a ServerLevel. On any other
							// LevelAccessor the marker is still written but no room is placed.
							if (world instanceof ServerLevel _level) {
								StructureTemplate template = _level.getStructureManager().getOrCreate(new ResourceLocation("immersive_backrooms", "room_0003_floor_1"));
								if (template != null) {
									template.placeInWorld(_level, BlockPos.containing((Math.floor(x / 16) + x_index) * 16, 0, (Math.floor(z / 16) + z_index) * 16),
											BlockPos.containing((Math.floor(x / 16) + x_index) * 16, 0, (Math.floor(z / 16) + z_index) * 16),
											new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false), _level.random, Block.UPDATE_ALL);
								}
							}
						} else if (Math.floor(z / 16) + z_index == 0) {
							// On row tz=0 only tile tx=20 gets room_0006; every other tile in that
							// row gets room_0002.
							if (Math.floor(x / 16) + x_index == 20) {
								if (world instanceof ServerLevel _level) {
									StructureTemplate template = _level.getStructureManager().getOrCreate(new ResourceLocation("immersive_backrooms", "room_0006_floor_1"));
									if (template != null) {
										template.placeInWorld(_level, BlockPos.containing((Math.floor(x / 16) + x_index) * 16, 0, (Math.floor(z / 16) + z_index) * 16),
												BlockPos.containing((Math.floor(x / 16) + x_index) * 16, 0, (Math.floor(z / 16) + z_index) * 16),
												new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false), _level.random, Block.UPDATE_ALL);
									}
								}
							} else {
								if (world instanceof ServerLevel _level) {
									StructureTemplate template = _level.getStructureManager().getOrCreate(new ResourceLocation("immersive_backrooms", "room_0002_floor_1"));
									if (template != null) {
										template.placeInWorld(_level, BlockPos.containing((Math.floor(x / 16) + x_index) * 16, 0, (Math.floor(z / 16) + z_index) * 16),
												BlockPos.containing((Math.floor(x / 16) + x_index) * 16, 0, (Math.floor(z / 16) + z_index) * 16),
												new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false), _level.random, Block.UPDATE_ALL);
									}
								}
							}
						} else {
							// Mth.nextInt includes both bounds, so roll is 1 or 2. Each tile
							// creates a new RandomSource instead of using the level's random.
							roll = Mth.nextInt(RandomSource.create(), 1, 2);
							if (roll == 1) {
								if (world instanceof ServerLevel _level) {
									StructureTemplate template = _level.getStructureManager().getOrCreate(new ResourceLocation("immersive_backrooms", "room_0004_floor_1"));
									if (template != null) {
										template.placeInWorld(_level, BlockPos.containing((Math.floor(x / 16) + x_index) * 16, 0, (Math.floor(z / 16) + z_index) * 16),
												BlockPos.containing((Math.floor(x / 16) + x_index) * 16, 0, (Math.floor(z / 16) + z_index) * 16),
												new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false), _level.random, Block.UPDATE_ALL);
									}
								}
							} else if (roll == 2) {
								if (world instanceof ServerLevel _level) {
									StructureTemplate template = _level.getStructureManager().getOrCreate(new ResourceLocation("immersive_backrooms", "room_0005_floor_1"));
									if (template != null) {
										template.placeInWorld(_level, BlockPos.containing((Math.floor(x / 16) + x_index) * 16, 0, (Math.floor(z / 16) + z_index) * 16),
												BlockPos.containing((Math.floor(x / 16) + x_index) * 16, 0, (Math.floor(z / 16) + z_index) * 16),
												new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false), _level.random, Block.UPDATE_ALL);
									}
								}
							}
						}
					}
					// Moves to the next tile in x within the current z row.
					x_index = 1 + x_index;
				}
				// Resets x to the row's first offset and moves to the next z row, so each row is
				// scanned across its full x range.
				x_index = 0.0 - x_distance;
				z_index = 1 + z_index;
			}
		}
	}
}
