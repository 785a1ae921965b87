// Stands in for the game's dedicated server start, the host's part only: Main <dimension> <x> <y> <z> <ticks> [block id]
package net.minecraft.server;

import java.util.Objects;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.GameRules;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

public class Main {
	/**
	 * Unlike the game's Main, which takes named options and loads a world folder, this takes bare
	 * positional arguments and builds a fresh server in memory.
	 */
	public static void main(String[] args) throws Exception {
		ModLoader.load(Dist.DEDICATED_SERVER);
		for (Registry<?> registry : BuiltInRegistries.REGISTRY)
			System.out.println(registry.key().location().getPath() + " (" + registry.keySet().size() + "): " + registry.keySet());
		MinecraftServer server = new MinecraftServer();
		GameRules rules = server.overworld().getLevelData().getGameRules();
		GameRules.GAME_RULE_TYPES.keySet().forEach(key -> System.out.println("game rule " + key.getId() + " = " + rules.getRule(key)));
		for (ResourceLocation id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
			CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(id);
			tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
			System.out.println("tab " + id + ", icon " + BuiltInRegistries.ITEM.getKey(tab.getIconItem().getItem()) + ": "
					+ tab.getDisplayItems().stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath()).toList());
		}
		ServerLevel level = Objects.requireNonNull(server.getLevel(ResourceKey.create(Registries.DIMENSION, new ResourceLocation(args[0]))), "no dimension " + args[0]);
		ServerPlayer player = new ServerPlayer(server, level);
		player.setPos(Double.parseDouble(args[1]), Double.parseDouble(args[2]), Double.parseDouble(args[3]));
		level.addFreshEntity(player);
		if (args.length > 5)
			level.setBlock(BlockPos.containing(player.getX(), player.getY(), player.getZ()), BuiltInRegistries.BLOCK.get(new ResourceLocation(args[5])).defaultBlockState(), 3);
		// A fixed 50 ms sleep follows each tick here, while the game's server loop subtracts the
		// time the tick itself took.
		for (int tick = Integer.parseInt(args[4]); tick > 0; tick--) {
			server.tick();
			Thread.sleep(50);
		}
		for (ServerLevel each : server.getAllLevels()) {
			System.out.println("level " + each.dimension().location() + ": " + each.blocks.size() + " blocks, " + each.rooms.size() + " rooms");
			each.blocks.forEach((pos, state) -> System.out.println("  block " + BuiltInRegistries.BLOCK.getKey(state.getBlock()) + " at " + pos));
			each.rooms.forEach(room -> System.out.println("  room " + room.getKey() + " at " + room.getValue()));
		}
		System.out.println("player in " + player.level().dimension().location() + " at " + player.getX() + " " + player.getY() + " " + player.getZ());
	}
}
