// Minecraft stand-in, with Forge's tile-entity members.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> {
	private final BlockState defaultState = new BlockState(this);

	public Block(Block.Properties properties) {
	}

	public BlockState func_176223_P() {
		return defaultState;
	}

	public StateContainer func_176194_O() {
		// Builds a new empty container on every call, whereas Minecraft keeps one per block.
		return new StateContainer();
	}

	public boolean hasTileEntity(BlockState state) {
		return false;
	}

	public TileEntity createTileEntity(BlockState state, IBlockReader world) {
		return null;
	}

	public void func_220069_a(BlockState state, World world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
	}

	public static class Properties {
		public static Properties func_200945_a(Material material) {
			return new Properties();
		}
	}
}
