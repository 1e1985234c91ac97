// Forge stand-in.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;

public class ItemStackHandler implements IItemHandler {
	private final ItemStack[] stacks;

	public ItemStackHandler(int size) {
		stacks = new ItemStack[size];
	}

	public void setStackInSlot(int slot, ItemStack stack) {
		// Forge also calls onContentsChanged here.
		stacks[slot] = stack;
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return stacks[slot] == null ? ItemStack.field_190927_a : stacks[slot];
	}
}
