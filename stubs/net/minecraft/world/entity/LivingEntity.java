// Stands in for the game's LivingEntity.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
	/**
	 * The stub itself never adds an effect to this list.
	 */
	private final Collection<MobEffectInstance> activeEffects = new ArrayList<>();

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
	}

	public Collection<MobEffectInstance> getActiveEffects() {
		return activeEffects;
	}
}
