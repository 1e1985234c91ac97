// Minecraft stand-in: an item and its tag, which a copy shares.
package net.minecraft.item;

import net.minecraft.nbt.CompoundNBT;

public class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack(null, 0);

	private final Item item;

	private CompoundNBT tag;

	public ItemStack(Item item, int count) {
		// The count is dropped, whereas Minecraft keeps it.
		this.item = item;
	}

	public Item func_77973_b() {
		return item;
	}

	public ItemStack func_77946_l() {
		ItemStack copy = new ItemStack(item, 1);
		copy.tag = tag;
		return copy;
	}

	public CompoundNBT func_196082_o() {
		if (tag == null)
			tag = new CompoundNBT();
		return tag;
	}
}
