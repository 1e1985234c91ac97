/*
 * Adds the us_standard_signal block with its item, plus three variant blocks held by their own
 * classes. All four share one CustomBlock type, so each of them reruns
 * USStandardSignalToggleProcedure with its position on every neighbour update.
 */
package net.renrira.block;

import java.util.Collections;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.renrira.TracksideDecorModElements;
import net.renrira.itemgroup.TracksideDecorItemGroup;
import net.renrira.procedures.USStandardSignalToggleProcedure;

@TracksideDecorModElements.ModElement.Tag
public class USStandardSignalBlock extends TracksideDecorModElements.ModElement {
	public static Block block;

	public USStandardSignalBlock(TracksideDecorModElements instance) {
		super(instance, 3);
	}

	@Override
	public void initElements() {
		// Reading the variant fields loads their classes, which build the blocks. The variants get
		// no items, and the add order base, g, y, r is the registration order.
		Collections.addAll(elements.blocks, block = new CustomBlock("us_standard_signal"), USStandardSignalGBlock.block, USStandardSignalYBlock.block,
				USStandardSignalRBlock.block);
		elements.items.add(new BlockItem(block, new Item.Properties().func_200916_a(TracksideDecorItemGroup.tab)).setRegistryName("us_standard_signal"));
	}

	public static class CustomBlock extends Block {
		public CustomBlock(String name) {
			super(Block.Properties.func_200945_a(Material.field_151573_f));
			setRegistryName(name);
		}

		@Override
		public void func_220069_a(BlockState state, World world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
			USStandardSignalToggleProcedure.executeProcedure(dependencies(world, pos));
		}
	}
}
