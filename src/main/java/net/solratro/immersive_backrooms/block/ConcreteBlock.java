/*
 * Concrete with stone sounds; hardness -1 makes it unbreakable by mining, and resistance 3600000
 * withstands explosions.
 */
package net.solratro.immersive_backrooms.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ConcreteBlock extends Block {
	public ConcreteBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.STONE).strength(-1, 3600000));
	}
}
