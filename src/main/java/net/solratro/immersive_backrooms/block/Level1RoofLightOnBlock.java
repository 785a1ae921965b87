/*
 * Roof light with glass sounds, strength 1 and light level 15 that, unlike Level1RoofLightBlock,
 * schedules no ticks.
 */
package net.solratro.immersive_backrooms.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Level1RoofLightOnBlock extends Block {
	public Level1RoofLightOnBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.GLASS).strength(1f, 1f).lightLevel(s -> 15));
	}
}
