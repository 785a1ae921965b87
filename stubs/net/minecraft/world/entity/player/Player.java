// Stands in for the game's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final Abilities abilities = new Abilities();

	protected Player(Level level) {
		// A null type here, not the game's player type.
		super(null, level);
	}

	public Abilities getAbilities() {
		return abilities;
	}
}
