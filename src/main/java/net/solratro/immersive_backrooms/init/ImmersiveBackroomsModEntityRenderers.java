/*
 * On the client only, binds the Smiler entity type to SmilerRenderer when the mod bus asks for
 * entity renderers.
 */
package net.solratro.immersive_backrooms.init;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.solratro.immersive_backrooms.client.renderer.SmilerRenderer;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ImmersiveBackroomsModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// SMILER.get() resolves here because this event fires after entity types are registered.
		event.registerEntityRenderer(ImmersiveBackroomsModEntities.SMILER.get(), SmilerRenderer::new);
	}
}
