/*
 * Draws smiler entities with a Modelsmiler baked from its layer when the renderer is built, a
 * shadow radius of 0.5 and one fixed texture.
 */
package net.solratro.immersive_backrooms.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.solratro.immersive_backrooms.client.model.Modelsmiler;
import net.solratro.immersive_backrooms.entity.SmilerEntity;

public class SmilerRenderer extends MobRenderer<SmilerEntity, Modelsmiler<SmilerEntity>> {
	public SmilerRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelsmiler<>(context.bakeLayer(Modelsmiler.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(SmilerEntity entity) {
		// The path resolves inside the immersive_backrooms namespace's assets, under
		// textures/entities.
		return new ResourceLocation("immersive_backrooms:textures/entities/smiler.png");
	}
}
