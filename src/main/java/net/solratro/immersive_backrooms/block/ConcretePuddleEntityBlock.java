/*
 * Breakable stone-sounding block with hardness and blast resistance 1, unlike the unbreakable
 * concrete puddle.
 */
package net.solratro.immersive_backrooms.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ConcretePuddleEntityBlock extends Block {
	public ConcretePuddleEntityBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.STONE).strength(1f, 1f));
	}
}
