/*
 * Registers two creative tabs, one for Level 0 and one for Level 1, each with a block icon and a
 * fixed list of entries. The icon and displayItems lambdas run only when the tab is built or
 * shown, after blocks and items are registered, so reading holders inside them is allowed. Entries
 * appear in the order they are accepted, which is independent of registration order.
 */
package net.solratro.immersive_backrooms.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ImmersiveBackroomsModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "immersive_backrooms");
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> LEVEL_0_TAB = REGISTRY.register("level_0_tab", () -> CreativeModeTab.builder()
			.title(Component.translatable("item_group.immersive_backrooms.level_0_tab")).icon(() -> new ItemStack(ImmersiveBackroomsModBlocks.LEVEL_0_WALL.get())).displayItems((parameters, tabData) -> {
				// Blocks go through asItem(), so each one shows up only because
				// ImmersiveBackroomsModItems gives it a BlockItem.
				tabData.accept(ImmersiveBackroomsModBlocks.LEVEL_0_PORTAL.get().asItem());
				tabData.accept(ImmersiveBackroomsModBlocks.LEVEL_0_ROOF.get().asItem());
				tabData.accept(ImmersiveBackroomsModBlocks.LEVEL_0_ROOF_LIGHT.get().asItem());
				tabData.accept(ImmersiveBackroomsModBlocks.LEVEL_0_ROOF_LIGHT_BROKEN.get().asItem());
				tabData.accept(ImmersiveBackroomsModBlocks.LEVEL_0_WALL.get().asItem());
				tabData.accept(ImmersiveBackroomsModBlocks.LEVEL_0_WALL_SLAB.get().asItem());
				tabData.accept(ImmersiveBackroomsModBlocks.LEVEL_0_FLOOR.get().asItem());
				tabData.accept(ImmersiveBackroomsModBlocks.LEVEL_0_FLOOR_WET.get().asItem());
				tabData.accept(ImmersiveBackroomsModBlocks.OLD_OAK_PLANKS.get().asItem());
				tabData.accept(ImmersiveBackroomsModBlocks.OLD_BOX.get().asItem());
				// The Level 1 portal closes this tab and opens the Level 1 tab.
				tabData.accept(ImmersiveBackroomsModBlocks.LEVEL_1_PORTAL.get().asItem());
				tabData.accept(ImmersiveBackroomsModItems.SMILER_SPAWN_EGG.get());
			})

			.build());
	/**
	 * Same layout as the Level 0 tab, with the concrete block as the icon.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> LEVEL_1_TAB = REGISTRY.register("level_1_tab", () -> CreativeModeTab.builder()
			.title(Component.translatable("item_group.immersive_backrooms.level_1_tab")).icon(() -> new ItemStack(ImmersiveBackroomsModBlocks.CONCRETE.get())).displayItems((parameters, tabData) -> {
				tabData.accept(ImmersiveBackroomsModBlocks.LEVEL_1_PORTAL.get().asItem());
				tabData.accept(ImmersiveBackroomsModBlocks.LEVEL_1_ROOF_LIGHT_ON.get().asItem());
				tabData.accept(ImmersiveBackroomsModBlocks.LEVEL_1_ROOF_LIGHT_BROKEN.get().asItem());
				tabData.accept(ImmersiveBackroomsModBlocks.LEVEL_1_ROOF_LIGHT.get().asItem());
				tabData.accept(ImmersiveBackroomsModBlocks.CONCRETE_PUDDLE.get().asItem());
				tabData.accept(ImmersiveBackroomsModBlocks.CONCRETE.get().asItem());
				tabData.accept(ImmersiveBackroomsModBlocks.CONCRETE_STAIRS.get().asItem());
				tabData.accept(ImmersiveBackroomsModBlocks.CONCRETE_SLAB.get().asItem());
				tabData.accept(ImmersiveBackroomsModBlocks.EXIT_PORTAL.get().asItem());
				// The same spawn egg is listed in both tabs.
				tabData.accept(ImmersiveBackroomsModItems.SMILER_SPAWN_EGG.get());
				tabData.accept(ImmersiveBackroomsModBlocks.CONCRETE_PUDDLE_ENTITY.get().asItem());
			})

			.build());
}
