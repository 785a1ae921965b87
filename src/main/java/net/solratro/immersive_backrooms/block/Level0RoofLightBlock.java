/*
 * Unbreakable glass-sounding roof light that gives light level 15, the highest.
 */
package net.solratro.immersive_backrooms.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Level0RoofLightBlock extends Block {
	public Level0RoofLightBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.GLASS).strength(-1, 3600000).lightLevel(s -> 15));
	}
}
