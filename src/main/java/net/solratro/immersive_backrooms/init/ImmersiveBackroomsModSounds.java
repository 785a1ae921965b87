/*
 * Registers one sound event, the Level 0 light ambience, in the immersive_backrooms namespace.
 */
package net.solratro.immersive_backrooms.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ImmersiveBackroomsModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "immersive_backrooms");
	/**
	 * The ResourceLocation repeats the registry name, so both strings must change together; a
	 * variable-range event lets the hearing distance grow with playback volume.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> LEVEL_0_LIGHT_AMBIENCE = REGISTRY.register("level_0_light_ambience",
			() -> SoundEvent.createVariableRangeEvent(new ResourceLocation("immersive_backrooms", "level_0_light_ambience")));
}
