// Stands in for the game's MeshDefinition: a mesh with no parts.
package net.minecraft.client.model.geom.builders;

public class MeshDefinition {
}
