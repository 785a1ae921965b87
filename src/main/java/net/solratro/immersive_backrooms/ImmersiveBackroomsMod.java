/*
 * Mod entry point: it registers itself on the game event bus so tick gets server ticks, and it
 * binds the sound, block, entity, item and tab registers to the mod bus. It also holds a queue of
 * delayed server work that each ServerTickEvent.Post counts down and drains.
 */
package net.solratro.immersive_backrooms;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.solratro.immersive_backrooms.init.ImmersiveBackroomsModBlocks;
import net.solratro.immersive_backrooms.init.ImmersiveBackroomsModEntities;
import net.solratro.immersive_backrooms.init.ImmersiveBackroomsModItems;
import net.solratro.immersive_backrooms.init.ImmersiveBackroomsModSounds;
import net.solratro.immersive_backrooms.init.ImmersiveBackroomsModTabs;

@Mod("immersive_backrooms")
public class ImmersiveBackroomsMod {
	public static final String MODID = "immersive_backrooms";
	/**
	 * The key is the action itself, so queuing the same Runnable again replaces its count;
	 * LinkedHashMap runs due actions in the order they were first queued.
	 */
	private static final Map<Runnable, Integer> workQueue = new LinkedHashMap<>();

	public ImmersiveBackroomsMod(IEventBus modEventBus) {
		NeoForge.EVENT_BUS.register(this);
		ImmersiveBackroomsModSounds.REGISTRY.register(modEventBus);
		ImmersiveBackroomsModBlocks.REGISTRY.register(modEventBus);
		ImmersiveBackroomsModEntities.REGISTRY.register(modEventBus);
		ImmersiveBackroomsModItems.REGISTRY.register(modEventBus);
		ImmersiveBackroomsModTabs.REGISTRY.register(modEventBus);
	}

	/**
	 * Runs the action at the end of the server tick that comes tick ticks after this one.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.put(action, tick);
	}

	@SubscribeEvent
	public void tick(ServerTickEvent.Post event) {
		List<Runnable> due = new ArrayList<>();
		// Each count is tested before it is lowered: a count of 2 queued mid-tick goes 2, 1, 0 and
		// the action runs on the third Post, while 0 runs on the next Post.
		workQueue.replaceAll((action, tick) -> {
			if (tick <= 0)
				due.add(action);
			return tick - 1;
		});
		due.forEach(action -> {
			// Removed before running, so an action that queues itself again keeps its new entry.
			workQueue.remove(action);
			action.run();
		});
	}
}
