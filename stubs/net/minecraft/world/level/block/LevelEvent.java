// Stands in for the game's LevelEvent ids.
package net.minecraft.world.level.block;

public class LevelEvent {
	public static final int SOUND_PORTAL_TRAVEL = 1032;
}
