/*
 * Registers the smiler entity type through a deferred register, which the mod constructor binds to
 * the mod bus. On the mod bus, registerAttributes then gives that type its attributes during
 * EntityAttributeCreationEvent, which comes after registration, so SMILER.get() resolves there.
 */
package net.solratro.immersive_backrooms.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.solratro.immersive_backrooms.entity.SmilerEntity;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class ImmersiveBackroomsModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, "immersive_backrooms");
	/**
	 * Monster category and a hitbox 0.6 wide and 1.8 tall; build takes the same id as the register
	 * name.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SmilerEntity>> SMILER = REGISTRY.register("smiler",
			() -> EntityType.Builder.<SmilerEntity>of(SmilerEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f).build("smiler"));

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Without this entry the game has no attributes for the type and cannot create a living
		// smiler.
		event.put(SMILER.get(), SmilerEntity.createAttributes().build());
	}
}
