/*
 * Adds an integer game rule, backroomsViewDistance, defaulting to 4 and filed under MISC, during
 * common setup.
 */
package net.solratro.immersive_backrooms.init;

import net.minecraft.world.level.GameRules;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class ImmersiveBackroomsModGameRules {
	/**
	 * Stays null until common setup runs, so code reading it earlier gets null.
	 */
	public static GameRules.Key<GameRules.IntegerValue> BACKROOMS_VIEW_DISTANCE;

	@SubscribeEvent
	public static void registerGameRules(final FMLCommonSetupEvent event) {
		BACKROOMS_VIEW_DISTANCE = GameRules.register("backroomsViewDistance", GameRules.Category.MISC, GameRules.IntegerValue.create(4));
	}
}
