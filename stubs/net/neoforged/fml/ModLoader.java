// Stands in for NeoForge's mod loader: finds the mod named in its manifest, builds its bus and posts the loading events.
package net.neoforged.fml;

import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.github.classgraph.AnnotationEnumValue;
import io.github.classgraph.AnnotationParameterValueList;
import io.github.classgraph.ClassGraph;
import io.github.classgraph.ClassInfo;
import io.github.classgraph.ScanResult;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class ModLoader {
	public static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new LinkedHashMap<>();
	private static boolean loaded;

	public static void load(Dist dist) throws Exception {
		if (loaded)
			return;
		loaded = true;
		// The game sets up Log4j; here the bus logs through its simple logger.
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
		IEventBus modBus = BusBuilder.builder().build();
		try (InputStream manifest = ModLoader.class.getResourceAsStream("/META-INF/neoforge.mods.toml");
				ScanResult scan = new ClassGraph().enableAnnotationInfo().scan()) {
			// Only the first modId in the manifest is read, so only one mod loads here, whereas
			// NeoForge loads every mod its manifests list.
			Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(manifest.readAllBytes()));
			modId.find();
			ClassInfo mod = scan.getClassesWithAnnotation(Mod.class).filter(c -> modId.group(1).equals(c.getAnnotationInfo(Mod.class).getParameterValues().getValue("value"))).get(0);
			// The mod class needs a constructor that takes only the bus, whereas NeoForge can also
			// pass the mod's container and the Dist.
			mod.loadClass().getConstructor(IEventBus.class).newInstance(modBus);
			for (ClassInfo subscriber : scan.getClassesWithAnnotation(EventBusSubscriber.class)) {
				AnnotationParameterValueList values = subscriber.getAnnotationInfo(EventBusSubscriber.class).getParameterValues(true);
				if (subscriber.getPackageName().startsWith(mod.getPackageName())
						&& Arrays.stream((Object[]) values.getValue("value")).anyMatch(value -> ((AnnotationEnumValue) value).getValueName().equals(dist.name())))
					(((AnnotationEnumValue) values.getValue("bus")).getValueName().equals("MOD") ? modBus : NeoForge.EVENT_BUS).register(subscriber.loadClass());
			}
		}
		for (Registry<?> registry : BuiltInRegistries.REGISTRY)
			modBus.post(new RegisterEvent(registry));
		modBus.post(new EntityAttributeCreationEvent(DefaultAttributes.SUPPLIERS));
		modBus.post(new FMLCommonSetupEvent());
		if (dist == Dist.CLIENT) {
			Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new HashMap<>();
			modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
			modBus.post(new EntityRenderersEvent.RegisterRenderers(new EntityRendererProvider.Context(layers), RENDERERS));
		}
	}
}
