/*
 * JUnit tests that load the mod once for the client side and then drive a server by hand, calling
 * tick and reading the result. They cover registries, creative-tab order, tile and room layout in
 * levels 0 and 1, portal teleports, the clock-driven roof-light flicker, the spawn egg and the
 * smiler renderer. The helper player adds a player at a spot and can put a block at that spot.
 */
package net.solratro.immersive_backrooms;

import static net.solratro.immersive_backrooms.init.ImmersiveBackroomsModBlocks.*;
import static net.solratro.immersive_backrooms.init.ImmersiveBackroomsModEntities.SMILER;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.solratro.immersive_backrooms.client.model.Modelsmiler;
import net.solratro.immersive_backrooms.client.renderer.SmilerRenderer;
import net.solratro.immersive_backrooms.entity.SmilerEntity;
import net.solratro.immersive_backrooms.init.ImmersiveBackroomsModGameRules;
import net.solratro.immersive_backrooms.init.ImmersiveBackroomsModItems;
import net.solratro.immersive_backrooms.init.ImmersiveBackroomsModSounds;
import net.solratro.immersive_backrooms.init.ImmersiveBackroomsModTabs;

/**
 * Loaded as a player's game: the client and its own server.
 */
class ImmersiveBackroomsModTest {
	/**
	 * The same ids the portal blocks parse, so these keys name the levels the portals send players
	 * to.
	 */
	private static final ResourceKey<Level> LEVEL_0 = ResourceKey.create(Registries.DIMENSION, new ResourceLocation("immersive_backrooms:level_0"));
	private static final ResourceKey<Level> LEVEL_1 = ResourceKey.create(Registries.DIMENSION, new ResourceLocation("immersive_backrooms:level_1"));
	/**
	 * An instance field, so JUnit's default of one instance per test gives each test a new server
	 * and new worlds, while load runs once.
	 */
	private final MinecraftServer server = new MinecraftServer();

	@BeforeAll
	static void load() throws Exception {
		// The client side is loaded too, because the renderer test reads ModLoader.RENDERERS.
		ModLoader.load(Dist.CLIENT);
	}

	private ServerPlayer player(ResourceKey<Level> dimension, int x, int y, int z, DeferredHolder<Block, Block> inside) {
		ServerLevel level = server.getLevel(dimension);
		ServerPlayer player = new ServerPlayer(server, level);
		player.setPos(x, y, z);
		level.addFreshEntity(player);
		// The block goes in after the player is added, at the player's own block; flag 3 updates
		// neighbours and tells clients.
		if (inside != null)
			level.setBlock(new BlockPos(x, y, z), inside.get().defaultBlockState(), 3);
		return player;
	}

	private static BlockPos at(ServerPlayer player) {
		// Floors each coordinate, so y 1.0 is block 1 and x -0.5 is block -1.
		return BlockPos.containing(player.getX(), player.getY(), player.getZ());
	}

	private static Map<BlockPos, String> rooms(ServerLevel level) {
		// Flips each room entry to position and room path; toMap throws on a repeated position, so
		// this also catches two rooms laid at one spot.
		return level.rooms.stream().collect(Collectors.toMap(Map.Entry::getValue, room -> room.getKey().getPath()));
	}

	private static List<String> iconAndItems(CreativeModeTab tab) {
		// The contents are built first, since the display list is read just below.
		tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
		// The icon comes first, so a tab whose icon is also listed shows that id twice.
		List<String> items = new ArrayList<>(List.of(BuiltInRegistries.ITEM.getKey(tab.getIconItem().getItem()).getPath()));
		tab.getDisplayItems().forEach(stack -> items.add(BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath()));
		return items;
	}

	@Test
	void everyIdResolves() {
		assertEquals(20, REGISTRY.getEntries().size());
		REGISTRY.getEntries().forEach(block -> assertSame(block.get().asItem(), BuiltInRegistries.ITEM.get(block.getId())));
		// 21 is the 20 block items plus smiler_spawn_egg; between them the two tabs list exactly
		// these 21 ids.
		assertEquals(21, BuiltInRegistries.ITEM.keySet().size());
		assertSame(SMILER.get(), BuiltInRegistries.ENTITY_TYPE.get(SMILER.getId()));
		assertEquals(new ResourceLocation("immersive_backrooms:level_0_light_ambience"), ImmersiveBackroomsModSounds.LEVEL_0_LIGHT_AMBIENCE.get().getLocation());
	}

	@Test
	void tabsListTheirItemsInOrder() {
		// level_0_wall shows up twice, once as icon and once as an item; concrete does the same in
		// level 1.
		assertEquals(List.of("level_0_wall", "level_0_portal", "level_0_roof", "level_0_roof_light", "level_0_roof_light_broken", "level_0_wall", "level_0_wall_slab", "level_0_floor",
				"level_0_floor_wet", "old_oak_planks", "old_box", "level_1_portal", "smiler_spawn_egg"), iconAndItems(ImmersiveBackroomsModTabs.LEVEL_0_TAB.get()));
		assertEquals(List.of("concrete", "level_1_portal", "level_1_roof_light_on", "level_1_roof_light_broken", "level_1_roof_light", "concrete_puddle", "concrete", "concrete_stairs",
				"concrete_slab", "exit_portal", "smiler_spawn_egg", "concrete_puddle_entity"), iconAndItems(ImmersiveBackroomsModTabs.LEVEL_1_TAB.get()));
	}

	@Test
	void gameRuleSetsTheRadius() {
		// Radius 1 is set before any player joins; 9 tiles is a 3 by 3 square around the player's
		// tile.
		server.getLevel(LEVEL_0).getLevelData().getGameRules().getRule(ImmersiveBackroomsModGameRules.BACKROOMS_VIEW_DISTANCE).set(1, server);
		player(LEVEL_0, 8, 1, 8, null);
		server.tick();
		assertEquals(9, server.getLevel(LEVEL_0).blocks.size());
	}

	@Test
	void level0LaysATileAtEachMissingCorner() {
		// Tiles are 16 blocks wide: x 8, z -5 lies in the tile with corner 0,-16, and four tiles
		// each way gives corners from -64 to 64 in x and from -80 to 48 in z, 9 by 9 = 81 tiles.
		player(LEVEL_0, 8, 1, -5, null);
		player(Level.OVERWORLD, 8, 1, -5, null);
		server.tick();
		// The second tick must add nothing, since every corner already has its tile.
		server.tick();
		ServerLevel level = server.getLevel(LEVEL_0);
		assertEquals(81, level.blocks.size());
		assertSame(LEVEL_0_FLOOR.get(), level.getBlockState(new BlockPos(-64, 0, -80)).getBlock());
		assertSame(LEVEL_0_FLOOR.get(), level.getBlockState(new BlockPos(64, 0, 48)).getBlock());
		level.blocks.values().forEach(state -> assertSame(LEVEL_0_FLOOR.get(), state.getBlock()));
		assertEquals(level.blocks.keySet(), rooms(level).keySet());
		// Level 0 rooms are room_0001 to room_0007 or room_exit, each on floor 0.
		assertTrue(rooms(level).values().stream().allMatch(room -> room.matches("room_(000[1-7]|exit)_floor_0")));
		// A player in the overworld makes no tiles or rooms there.
		assertTrue(server.overworld().blocks.isEmpty() && server.overworld().rooms.isEmpty());
	}

	@Test
	void level1ChoosesRoomsByTilePosition() {
		ServerLevel level = server.getLevel(LEVEL_1);
		// A block already at a tile corner is kept and gets no room, as the last two asserts
		// check.
		level.setBlock(new BlockPos(16, 0, 16), CONCRETE_PUDDLE.get().defaultBlockState(), 3);
		player(LEVEL_1, 8, 1, 8, null);
		// x 328 lies in the tile starting at x 320, so a second area is laid far from the first.
		player(LEVEL_1, 20 * 16 + 8, 1, 8, null);
		server.tick();
		Map<BlockPos, String> rooms = rooms(level);
		// Fixed corners map to fixed rooms; only the one at 32,-16 may be either of two.
		assertEquals("room_0001_floor_1", rooms.get(new BlockPos(0, 0, 0)));
		assertEquals("room_0003_floor_1", rooms.get(new BlockPos(-16, 0, 48)));
		assertEquals("room_0002_floor_1", rooms.get(new BlockPos(16, 0, 0)));
		assertEquals("room_0006_floor_1", rooms.get(new BlockPos(320, 0, 0)));
		assertTrue(rooms.get(new BlockPos(32, 0, -16)).matches("room_000[45]_floor_1"));
		assertNull(rooms.get(new BlockPos(16, 0, 16)));
		assertSame(CONCRETE_PUDDLE.get(), level.getBlockState(new BlockPos(16, 0, 16)).getBlock());
	}

	@Test
	void exitPortalSendsToTheOverworldSpawn() {
		server.overworld().setDefaultSpawnPos(new BlockPos(100, 70, -30), 0);
		// No respawn point, so this player is expected at the overworld spawn set above.
		ServerPlayer toSpawn = player(LEVEL_1, 8, 1, 8, EXIT_PORTAL);
		ServerPlayer toRespawn = player(LEVEL_1, 40, 1, 8, EXIT_PORTAL);
		// A forced overworld respawn point at 5,65,5, given with no chat message, which the move
		// should use instead of the world spawn.
		toRespawn.setRespawnPosition(Level.OVERWORLD, new BlockPos(5, 65, 5), 0, true, false);
		// Already in the overworld, so the exit portal must leave this player in place.
		ServerPlayer inOverworld = player(Level.OVERWORLD, 8, 1, 8, EXIT_PORTAL);
		server.tick();
		assertSame(server.overworld(), toSpawn.level());
		// The dimension is checked after one tick, the positions only after a second one.
		server.tick();
		assertEquals(new BlockPos(100, 70, -30), at(toSpawn));
		assertEquals(new BlockPos(5, 65, 5), at(toRespawn));
		assertEquals(new BlockPos(8, 1, 8), at(inOverworld));
	}

	@Test
	void entryPortalsSendToTheirLevels() {
		ServerPlayer toLevel0 = player(Level.OVERWORLD, 3, 5, 7, LEVEL_0_PORTAL);
		ServerPlayer toLevel1 = player(Level.OVERWORLD, 40, 5, 7, LEVEL_1_PORTAL);
		ServerPlayer inLevel0 = player(LEVEL_0, 40, 5, 7, LEVEL_0_PORTAL);
		server.tick();
		assertSame(server.getLevel(LEVEL_0), toLevel0.level());
		// The y of 5 becomes 1 while x and z stay.
		assertEquals(new BlockPos(3, 1, 7), at(toLevel0));
		assertSame(server.getLevel(LEVEL_1), toLevel1.level());
		assertEquals(1, toLevel1.getY());
		// A level 0 portal inside level 0 moves nobody.
		assertEquals(new BlockPos(40, 5, 7), at(inLevel0));
	}

	/**
	 * By the wall clock the light breaks at seconds 1, 6, 11, ... and comes back at 2, 5, 8, ...
	 */
	@Test
	void level1RoofLightFlickersByTheClock() throws InterruptedException {
		server.overworld().setBlock(BlockPos.ZERO, LEVEL_1_ROOF_LIGHT.get().defaultBlockState(), 3);
		Block last = LEVEL_1_ROOF_LIGHT.get();
		List<String> changes = new ArrayList<>();
		// The light ticks every 10 server ticks, 50 ms apart, about twice a second, so no clock
		// second is missed; 200 ticks is about 10 s, longer than the worst wait of 5 s to break
		// and then 3 s to light.
		for (int tick = 0; tick < 200 && changes.size() < 2; tick++, Thread.sleep(50)) {
			// Read before the tick, so each change is matched with the second the procedure most
			// likely saw.
			int second = Calendar.getInstance().get(Calendar.SECOND);
			server.tick();
			if (server.overworld().getBlockState(BlockPos.ZERO).getBlock() != last)
				changes.add((last = server.overworld().getBlockState(BlockPos.ZERO).getBlock()) == LEVEL_1_ROOF_LIGHT_BROKEN.get() ? "broken at " + second % 5 : "lit at " + second % 3);
		}
		assertEquals(List.of("broken at 1", "lit at 2"), changes);
	}

	@Test
	void spawnEggMakesASmiler() {
		DeferredSpawnEggItem egg = (DeferredSpawnEggItem) ImmersiveBackroomsModItems.SMILER_SPAWN_EGG.get();
		// The egg's stack reports the smiler type, and that type creates a SmilerEntity.
		assertSame(SMILER.get(), egg.getType(new ItemStack(egg)));
		assertInstanceOf(SmilerEntity.class, egg.getType(new ItemStack(egg)).create(server.overworld()));
	}

	@Test
	void clientRendersTheSmilerWithItsModel() {
		SmilerRenderer renderer = assertInstanceOf(SmilerRenderer.class, ModLoader.RENDERERS.get(SMILER.get()));
		// Building the renderer bakes Modelsmiler's layer, so this also shows that layer was
		// registered.
		assertInstanceOf(Modelsmiler.class, renderer.getModel());
	}

	@Test
	void blocksCarryTheirProperties() {
		BlockState floor = LEVEL_0_FLOOR.get().defaultBlockState();
		// A null level and position are fine, since these values come from the block's properties.
		assertEquals(-1, floor.getDestroySpeed(null, BlockPos.ZERO));
		// The floor blocks all light passing through it, the full 15.
		assertEquals(15, floor.getLightBlock(null, BlockPos.ZERO));
		// The wet floor can be mined (hardness 1), unlike the dry floor at -1.
		assertEquals(1, LEVEL_0_FLOOR_WET.get().defaultBlockState().getDestroySpeed(null, BlockPos.ZERO));
		assertEquals(15, LEVEL_0_ROOF_LIGHT.get().defaultBlockState().getLightEmission());
		// The broken level 1 light emits nothing, against 15 for the lit level 0 light.
		assertEquals(0, LEVEL_1_ROOF_LIGHT_BROKEN.get().defaultBlockState().getLightEmission());
	}
}
