// Minecraft stand-in: states, tile entities and power in memory; setPower is not in Minecraft.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public class World implements IBlockReader {
	private static final BlockState PLAIN = new Block(null).func_176223_P();

	private final Map<BlockPos, BlockState> states = new HashMap<>();

	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();

	private final Map<BlockPos, Integer> power = new HashMap<>();

	public BlockState func_180495_p(BlockPos pos) {
		return states.getOrDefault(pos, PLAIN);
	}

	public TileEntity func_175625_s(BlockPos pos) {
		return tileEntities.get(pos);
	}

	public int func_175687_A(BlockPos pos) {
		return power.getOrDefault(pos, 0);
	}

	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		Block block = state.func_177230_c();
		tileEntities.put(pos, block.hasTileEntity(state) ? block.createTileEntity(state, this) : null);
		states.put(pos, state);
		return true;
	}

	// As a lever beside pos would: sets the power there and tells the block.
	public void setPower(BlockPos pos, int level) {
		power.put(pos, level);
		BlockState state = func_180495_p(pos);
		state.func_177230_c().func_220069_a(state, this, pos, state.func_177230_c(), pos, false);
	}
}
