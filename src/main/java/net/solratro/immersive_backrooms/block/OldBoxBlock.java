/*
 * Wooden box with wood sounds and strength 1, so it breaks quickly.
 */
package net.solratro.immersive_backrooms.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class OldBoxBlock extends Block {
	public OldBoxBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(1f, 1f));
	}
}
