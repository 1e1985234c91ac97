/*
 * Loads the mod. Building the elements field creates every block and item, and the control box's
 * tile entity type. The three handlers then pass these to the registries Forge hands in, with
 * blocks and items in the lists' order.
 */
package net.renrira;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.renrira.block.ControlBoxBlock;

@Mod("trackside_decor")
public class TracksideDecorMod {
	public final TracksideDecorModElements elements = new TracksideDecorModElements();

	public TracksideDecorMod() {
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		elements.blocks.forEach(event.getRegistry()::register);
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		elements.items.forEach(event.getRegistry()::register);
	}

	@SubscribeEvent
	public void registerTileEntities(RegistryEvent.Register<TileEntityType<?>> event) {
		// This static is set by ControlBoxBlock.initElements while the elements field is built, so
		// it is ready before any register event arrives.
		event.getRegistry().register(ControlBoxBlock.tileEntityType);
	}
}
