// Stands in for the game's SoundType; there is no sound here.
package net.minecraft.world.level.block;

public class SoundType {
	public static final SoundType MUD = new SoundType();
	public static final SoundType WOOL = new SoundType();
	public static final SoundType STONE = new SoundType();
	public static final SoundType WOOD = new SoundType();
	public static final SoundType GLASS = new SoundType();
}
