/*
 * Roof block with wool sounds that cannot be mined (hardness -1) or blown up (resistance 3600000).
 */
package net.solratro.immersive_backrooms.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Level0RoofBlock extends Block {
	public Level0RoofBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.WOOL).strength(-1, 3600000));
	}
}
