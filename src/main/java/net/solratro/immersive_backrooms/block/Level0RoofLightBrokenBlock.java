/*
 * Unbreakable glass-sounding roof light with no light level, so it emits no light.
 */
package net.solratro.immersive_backrooms.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Level0RoofLightBrokenBlock extends Block {
	public Level0RoofLightBrokenBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.GLASS).strength(-1, 3600000));
	}
}
