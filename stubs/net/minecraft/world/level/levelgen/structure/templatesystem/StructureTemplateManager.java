// Stands in for the game's StructureTemplateManager. The rooms' structure files are level art and are not
// shipped, so every template is empty, as the game makes one for a missing file.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class StructureTemplateManager {
	private final Map<ResourceLocation, StructureTemplate> structureRepository = new HashMap<>();

	public StructureTemplate getOrCreate(ResourceLocation id) {
		return structureRepository.computeIfAbsent(id, StructureTemplate::new);
	}
}
