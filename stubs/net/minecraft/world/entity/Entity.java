// Stands in for the game's Entity: a type, a level, a position and a rotation.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class Entity {
	private static int nextId;
	private final int id = ++nextId;
	protected Level level;
	private double x, y, z;
	private float yRot, xRot;

	/**
	 * The type is not kept here, unlike the game's Entity, which stores it for getType.
	 */
	public Entity(EntityType<?> type, Level level) {
		this.level = level;
	}

	public Level level() {
		return level;
	}

	public int getId() {
		return id;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public float getYRot() {
		return yRot;
	}

	public float getXRot() {
		return xRot;
	}

	public void setYRot(float yRot) {
		this.yRot = yRot;
	}

	public void setXRot(float xRot) {
		this.xRot = xRot;
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void teleportTo(double x, double y, double z) {
		setPos(x, y, z);
	}
}
