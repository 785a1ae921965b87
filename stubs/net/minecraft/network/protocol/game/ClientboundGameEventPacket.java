// Stands in for the game's ClientboundGameEventPacket.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

/**
 * No codec here, unlike the game's packet, so this record is never written to or read from a
 * buffer.
 */
public record ClientboundGameEventPacket(ClientboundGameEventPacket.Type event, float param) implements Packet<Object> {
	public static final Type WIN_GAME = new Type(4);

	public record Type(int id) {
	}
}
