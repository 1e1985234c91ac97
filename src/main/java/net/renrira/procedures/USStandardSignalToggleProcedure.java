/*
 * Sets the block at (x,y,z) to one of the four US standard signal variants, chosen by the level
 * func_175687_A reports at that same position. Property values whose names also exist on the
 * chosen block are copied from the current state. Unlike the control box procedure, it does not
 * check which block is already there, so whatever block occupies the position is replaced.
 */
package net.renrira.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.state.IProperty;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.renrira.TracksideDecorModElements;
import net.renrira.block.USStandardSignalBlock;
import net.renrira.block.USStandardSignalGBlock;
import net.renrira.block.USStandardSignalRBlock;
import net.renrira.block.USStandardSignalYBlock;

@TracksideDecorModElements.ModElement.Tag
public class USStandardSignalToggleProcedure extends TracksideDecorModElements.ModElement {
	public USStandardSignalToggleProcedure(TracksideDecorModElements instance) {
		super(instance, 7);
	}

	/**
	 * x, y and z must arrive as boxed Integers for the (int) unboxing casts. If any dependency is
	 * missing, the method prints a message and returns without touching the world.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure USStandardSignalToggle!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure USStandardSignalToggle!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure USStandardSignalToggle!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure USStandardSignalToggle!");
			return;
		}
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// The level is re-read for each test, and each test is strictly greater. So 11 or more
		// gives G, 6 to 10 gives Y and 1 to 5 gives R; for example, 10 gives Y and 5 gives R.
		if (world.func_175687_A(new BlockPos(x, y, z)) > 10) {
			{
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bs = USStandardSignalGBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				// Carry over matching properties (e.g. facing) from the old state
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					// Properties are matched by name on the chosen block. Any the chosen block
					// lacks are dropped, and it keeps its own defaults for those.
					IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a((entry.getKey()).func_177701_a());
					if (_bs.func_196959_b(_property))
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
				}
				// Only one branch runs, so the position is written once per call with the chosen
				// variant.
				world.func_180501_a(_bp, _bs, 3);
			}
		} else if (world.func_175687_A(new BlockPos(x, y, z)) > 5) {
			{
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bs = USStandardSignalYBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a((entry.getKey()).func_177701_a());
					if (_bs.func_196959_b(_property))
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
				}
				world.func_180501_a(_bp, _bs, 3);
			}
		} else if (world.func_175687_A(new BlockPos(x, y, z)) > 0) {
			{
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bs = USStandardSignalRBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a((entry.getKey()).func_177701_a());
					if (_bs.func_196959_b(_property))
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
				}
				world.func_180501_a(_bp, _bs, 3);
			}
		} else {
			{
				// The else branch takes a level of 0 or below and places the plain signal block.
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bs = USStandardSignalBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a((entry.getKey()).func_177701_a());
					if (_bs.func_196959_b(_property))
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
				}
				world.func_180501_a(_bp, _bs, 3);
			}
		}
	}
}
