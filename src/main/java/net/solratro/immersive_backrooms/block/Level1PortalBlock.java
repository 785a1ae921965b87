package net.solratro.immersive_backrooms.block;

/**
 * Sends a player to level 1, at the same x and z.
 */
public class Level1PortalBlock extends Level0PortalBlock {
	public Level1PortalBlock() {
		super("immersive_backrooms:level_1");
	}
}
