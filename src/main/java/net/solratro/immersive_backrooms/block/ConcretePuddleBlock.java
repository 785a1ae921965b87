/*
 * Puddled concrete with stone sounds, unbreakable by mining (hardness -1) and explosion-proof
 * (resistance 3600000).
 */
package net.solratro.immersive_backrooms.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ConcretePuddleBlock extends Block {
	public ConcretePuddleBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.STONE).strength(-1, 3600000));
	}
}
