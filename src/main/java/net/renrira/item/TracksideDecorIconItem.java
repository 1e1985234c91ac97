/*
 * Adds a plain item to the mod tab. Its sortid of 2 registers it first, and the tests use it as
 * the tab icon and in the control box slots.
 */
package net.renrira.item;

import net.minecraft.item.Item;
import net.renrira.TracksideDecorModElements;
import net.renrira.itemgroup.TracksideDecorItemGroup;

@TracksideDecorModElements.ModElement.Tag
public class TracksideDecorIconItem extends TracksideDecorModElements.ModElement {
	public static Item item;

	public TracksideDecorIconItem(TracksideDecorModElements instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		elements.items.add(item = new Item(new Item.Properties().func_200916_a(TracksideDecorItemGroup.tab)).setRegistryName("trackside_decor_icon"));
	}
}
