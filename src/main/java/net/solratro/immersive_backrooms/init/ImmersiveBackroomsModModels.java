/*
 * On the client only, registers the Smiler model's layer definition so it can be baked from
 * Modelsmiler's body layer.
 */
package net.solratro.immersive_backrooms.init;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.solratro.immersive_backrooms.client.model.Modelsmiler;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ImmersiveBackroomsModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// createBodyLayer is passed as a supplier, so the event calls it when layers are built.
		event.registerLayerDefinition(Modelsmiler.LAYER_LOCATION, Modelsmiler::createBodyLayer);
	}
}
