/*
 * Defines the control box. initElements builds one block, its item in the mod tab and a tile
 * entity type tied to that block. It stores the block and the type in statics, which the tile
 * entity constructor and TracksideDecorMod read. Each box gets a tile entity with nine item slots,
 * offered through the item-handler capability. Every neighbour update hands the box's position and
 * world to ControlBoxRedstoneProcedure.
 */
package net.renrira.block;

import java.util.Collections;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.renrira.TracksideDecorModElements;
import net.renrira.itemgroup.TracksideDecorItemGroup;
import net.renrira.procedures.ControlBoxRedstoneProcedure;

@TracksideDecorModElements.ModElement.Tag
public class ControlBoxBlock extends TracksideDecorModElements.ModElement {
	public static Block block;

	public static TileEntityType<?> tileEntityType;

	public ControlBoxBlock(TracksideDecorModElements instance) {
		super(instance, 8);
	}

	@Override
	public void initElements() {
		// block is assigned inside add, so the item and the tile entity type built on the next
		// lines refer to it.
		elements.blocks.add(block = new CustomBlock());
		elements.items.add(new BlockItem(block, new Item.Properties().func_200916_a(TracksideDecorItemGroup.tab)).setRegistryName("control_box"));
		tileEntityType = new TileEntityType<>(CustomTileEntity::new, Collections.singleton(block), null).setRegistryName("control_box");
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151573_f));
			setRegistryName("control_box");
		}

		@Override
		public boolean hasTileEntity(BlockState state) {
			return true;
		}

		@Override
		public TileEntity createTileEntity(BlockState state, IBlockReader world) {
			return new CustomTileEntity();
		}

		@Override
		public void func_220069_a(BlockState state, World world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
			ControlBoxRedstoneProcedure.executeProcedure(dependencies(world, pos));
		}
	}

	public static class CustomTileEntity extends TileEntity {
		private final ItemStackHandler inventory = new ItemStackHandler(9);

		public CustomTileEntity() {
			// Reads the static type, so initElements must run first; otherwise the type passed
			// here is null.
			super(tileEntityType);
		}

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
			// side is ignored, so every side gets the same nine-slot inventory.
			if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
				return LazyOptional.of(() -> inventory).cast();
			return super.getCapability(capability, side);
		}
	}
}
