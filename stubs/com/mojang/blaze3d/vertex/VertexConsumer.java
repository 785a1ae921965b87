// Stands in for the game's VertexConsumer: no drawing here, so it takes nothing.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
