/*
 * Unbreakable block with no collision that passes each entity inside it, with its world, to
 * ExitPortalEnterProcedure.
 */
package net.solratro.immersive_backrooms.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.solratro.immersive_backrooms.procedures.ExitPortalEnterProcedure;

public class ExitPortalBlock extends Block {
	public ExitPortalBlock() {
		super(BlockBehaviour.Properties.of().noCollission().strength(-1, 3600000));
	}

	@Override
	public void entityInside(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		super.entityInside(blockstate, world, pos, entity);
		// Every entity, player or not, is passed on; which ones move is decided in the procedure.
		ExitPortalEnterProcedure.execute(world, entity);
	}
}
