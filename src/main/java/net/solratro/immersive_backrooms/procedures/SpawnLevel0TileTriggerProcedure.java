/*
 * Builds the level_0 dimension around entities as a grid of 16 by 16 tiles. Each entity tick event
 * calls execute with the entity's x and z. Inside level_0, execute walks a square of tiles around
 * that point, sized by the BACKROOMS_VIEW_DISTANCE game rule. A tile counts as built while a
 * LEVEL_0_FLOOR block sits at its corner at y 0. An unbuilt tile gets that marker and then one
 * randomly chosen room template at the same corner.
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

@EventBusSubscriber
public class SpawnLevel0TileTriggerProcedure {
	/**
	 * Fires for every entity, not only players, before each of its ticks, so every entity in
	 * level_0 repeats the floor checks each tick.
	 */
	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Pre event) {
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getZ(), event.getEntity());
	}

	/**
	 * For callers without an event: x and z pick the grid centre, while the dimension test still
	 * uses the entity's own level.
	 */
	public static void execute(LevelAccessor world, double x, double z, Entity entity) {
		execute(null, world, x, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double z, Entity entity) {
		if (entity == null)
			return;
		double i = 0;
		double j = 0;
		double rangeX = 0;
		double rangeZ = 0;
		double roll = 0;
		// ResourceKey.create hands back the shared key for a name, which lets == match the
		// entity's dimension key.
		if (entity.level().dimension() == ResourceKey.create(Registries.DIMENSION, new ResourceLocation("immersive_backrooms:level_0"))) {
			// r 0 covers only the entity's own tile; a negative r makes both loop counts zero or
			// less, so nothing is built.
			rangeX = world.getLevelData().getGameRules().getInt(ImmersiveBackroomsModGameRules.BACKROOMS_VIEW_DISTANCE);
			rangeZ = world.getLevelData().getGameRules().getInt(ImmersiveBackroomsModGameRules.BACKROOMS_VIEW_DISTANCE);
			// i is the tile offset along x and j the offset along z, both starting at -r.
			i = 0 - rangeX;
			j = 0 - rangeZ;
			// Fill every 16x16 tile around the entity that has no floor yet with a random room
			for (int index0 = 0; index0 < (int) (rangeX * 2 + 1); index0++) {
				// The inner loop steps i across x; its count comes from rangeZ, which equals
				// rangeX because both read the same rule.
				for (int index1 = 0; index1 < (int) (rangeZ * 2 + 1); index1++) {
					if (!(ImmersiveBackroomsModBlocks.LEVEL_0_FLOOR.get() == world.getBlockState(BlockPos.containing((Math.floor(x / 16) + i) * 16, 0, (Math.floor(z / 16) + j) * 16)).getBlock())) {
						// The marker is set before the room is placed. If the template or anything
						// later replaces this block, the tile counts as unbuilt and is filled
						// again on a later tick. A world that is not a ServerLevel gets the marker
						// but no room.
						world.setBlock(BlockPos.containing((Math.floor(x / 16) + i) * 16, 0, (Math.floor(z / 16) + j) * 16), ImmersiveBackroomsModBlocks.LEVEL_0_FLOOR.get().defaultBlockState(), Block.UPDATE_ALL);
						// Mth.nextInt includes both ends, so rolls 1 to 4 pick rooms 0001 to 0004
						// with chance 1/5 each, and 5 leads to a second roll. Each roll uses a
						// fresh unseeded RandomSource, so the layout does not follow the world
						// seed.
						roll = Mth.nextInt(RandomSource.create(), 1, 5);
						if (roll == 1) {
							if (world instanceof ServerLevel _level) {
								StructureTemplate template = _level.getStructureManager().getOrCreate(new ResourceLocation("immersive_backrooms", "room_0001_floor_0"));
								// Rooms are placed with their origin at the tile corner, unrotated
								// and unmirrored, with the template's saved entities included.
								if (template != null)
									template.placeInWorld(_level, BlockPos.containing((Math.floor(x / 16) + i) * 16, 0, (Math.floor(z / 16) + j) * 16), BlockPos.containing((Math.floor(x / 16) + i) * 16, 0, (Math.floor(z / 16) + j) * 16), new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false), _level.random, Block.UPDATE_ALL);
							}
						} else if (roll == 2) {
							if (world instanceof ServerLevel _level) {
								StructureTemplate template = _level.getStructureManager().getOrCreate(new ResourceLocation("immersive_backrooms", "room_0002_floor_0"));
								if (template != null)
									template.placeInWorld(_level, BlockPos.containing((Math.floor(x / 16) + i) * 16, 0, (Math.floor(z / 16) + j) * 16), BlockPos.containing((Math.floor(x / 16) + i) * 16, 0, (Math.floor(z / 16) + j) * 16), new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false), _level.random, Block.UPDATE_ALL);
							}
						} else if (roll == 3) {
							if (world instanceof ServerLevel _level) {
								StructureTemplate template = _level.getStructureManager().getOrCreate(new ResourceLocation("immersive_backrooms", "room_0003_floor_0"));
								if (template != null)
									template.placeInWorld(_level, BlockPos.containing((Math.floor(x / 16) + i) * 16, 0, (Math.floor(z / 16) + j) * 16), BlockPos.containing((Math.floor(x / 16) + i) * 16, 0, (Math.floor(z / 16) + j) * 16), new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false), _level.random, Block.UPDATE_ALL);
							}
						} else if (roll == 4) {
							if (world instanceof ServerLevel _level) {
								StructureTemplate template = _level.getStructureManager().getOrCreate(new ResourceLocation("immersive_backrooms", "room_0004_floor_0"));
								if (template != null)
									template.placeInWorld(_level, BlockPos.containing((Math.floor(x / 16) + i) * 16, 0, (Math.floor(z / 16) + j) * 16), BlockPos.containing((Math.floor(x / 16) + i) * 16, 0, (Math.floor(z / 16) + j) * 16), new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false), _level.random, Block.UPDATE_ALL);
							}
						} else {
							// The second roll picks rooms 0005, 0006, 0007 or the exit room, each
							// with overall chance 1/5 × 1/4 = 1/20.
							roll = Mth.nextInt(RandomSource.create(), 1, 4);
							if (roll == 1) {
								if (world instanceof ServerLevel _level) {
									StructureTemplate template = _level.getStructureManager().getOrCreate(new ResourceLocation("immersive_backrooms", "room_0005_floor_0"));
									if (template != null)
										template.placeInWorld(_level, BlockPos.containing((Math.floor(x / 16) + i) * 16, 0, (Math.floor(z / 16) + j) * 16), BlockPos.containing((Math.floor(x / 16) + i) * 16, 0, (Math.floor(z / 16) + j) * 16), new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false), _level.random, Block.UPDATE_ALL);
								}
							} else if (roll == 2) {
								if (world instanceof ServerLevel _level) {
									StructureTemplate template = _level.getStructureManager().getOrCreate(new ResourceLocation("immersive_backrooms", "room_0006_floor_0"));
									if (template != null)
										template.placeInWorld(_level, BlockPos.containing((Math.floor(x / 16) + i) * 16, 0, (Math.floor(z / 16) + j) * 16), BlockPos.containing((Math.floor(x / 16) + i) * 16, 0, (Math.floor(z / 16) + j) * 16), new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false), _level.random, Block.UPDATE_ALL);
								}
							} else if (roll == 3) {
								if (world instanceof ServerLevel _level) {
									StructureTemplate template = _level.getStructureManager().getOrCreate(new ResourceLocation("immersive_backrooms", "room_0007_floor_0"));
									if (template != null)
										template.placeInWorld(_level, BlockPos.containing((Math.floor(x / 16) + i) * 16, 0, (Math.floor(z / 16) + j) * 16), BlockPos.containing((Math.floor(x / 16) + i) * 16, 0, (Math.floor(z / 16) + j) * 16), new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false), _level.random, Block.UPDATE_ALL);
								}
							} else {
								if (world instanceof ServerLevel _level) {
									StructureTemplate template = _level.getStructureManager().getOrCreate(new ResourceLocation("immersive_backrooms", "room_exit_floor_0"));
									if (template != null)
										template.placeInWorld(_level, BlockPos.containing((Math.floor(x / 16) + i) * 16, 0, (Math.floor(z / 16) + j) * 16), BlockPos.containing((Math.floor(x / 16) + i) * 16, 0, (Math.floor(z / 16) + j) * 16), new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false), _level.random, Block.UPDATE_ALL);
								}
							}
						}
					}
					i = 1 + i;
				}
				// After each row, i resets to -r and j moves one tile along z.
				i = 0 - rangeX;
				j = 1 + j;
			}
		}
	}
}
