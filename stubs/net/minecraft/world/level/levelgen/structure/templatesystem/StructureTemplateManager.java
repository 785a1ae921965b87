// Stands in for the game's StructureTemplateManager. The rooms' files are not shipped, so every template is empty.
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
