/*
 * Creates the mod's creative tab and stores it in the static tab field, so other elements can read
 * it once initElements has run.
 */
package net.renrira.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.renrira.TracksideDecorModElements;
import net.renrira.item.TracksideDecorIconItem;

@TracksideDecorModElements.ModElement.Tag
public class TracksideDecorItemGroup extends TracksideDecorModElements.ModElement {
	public TracksideDecorItemGroup(TracksideDecorModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		// The tab exists only after initElements runs, so anything that reads the static tab field
		// earlier gets null.
		tab = new ItemGroup("tabtrackside_decor") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// Builds a new one-item icon stack of the icon item on each call.
				return new ItemStack(TracksideDecorIconItem.item, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
	public static ItemGroup tab;
}
