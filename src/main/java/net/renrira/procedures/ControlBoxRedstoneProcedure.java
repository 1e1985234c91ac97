/*
 * Drives linked trackside signals from a control box at (x,y,z). For each of the box's nine item
 * slots, it reads X, Y and Z numbers from that slot's stack tag and treats them as the position of
 * a linked signal. If the block there is one of the four US standard signal blocks, it is swapped
 * for the G, Y, R or plain variant according to the level func_175687_A reports at the box.
 * Property values whose names also exist on the new block are carried over.
 */
package net.renrira.procedures;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.block.BlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.state.IProperty;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.CapabilityItemHandler;
import net.renrira.TracksideDecorModElements;
import net.renrira.block.USStandardSignalBlock;
import net.renrira.block.USStandardSignalGBlock;
import net.renrira.block.USStandardSignalRBlock;
import net.renrira.block.USStandardSignalYBlock;

@TracksideDecorModElements.ModElement.Tag
public class ControlBoxRedstoneProcedure extends TracksideDecorModElements.ModElement {
	public ControlBoxRedstoneProcedure(TracksideDecorModElements instance) {
		super(instance, 12);
	}

	/**
	 * x, y and z must be boxed Integers, because the (int) cast on an Object unboxes an Integer; a
	 * Double throws ClassCastException. If any of the four keys is missing, a message is printed
	 * and the method returns before any slot is read or any block is changed.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure ControlBoxRedstone!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure ControlBoxRedstone!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure ControlBoxRedstone!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure ControlBoxRedstone!");
			return;
		}
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// i counts slots as a double and rises by one at the end of each pass, so it matches
		// index0 (0 to 8); sltid turns it back into the int slot index.
		double i = 0;
		double X = 0;
		double Y = 0;
		double Z = 0;
		// Each of the 9 slots may hold an item tagged with the X/Y/Z of a linked signal
		for (int index0 = 0; index0 < 9; index0++) {
			{
				// This lookup is repeated three times, once per coordinate, and each one fetches
				// the box's tile entity again. If there is no tile entity or no item handler
				// capability, _retval stays ItemStack.field_190927_a, and the coordinate is taken
				// from that stack's tag instead.
				int sltid = (int) (i);
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
				if (_ent != null)
					(_ent).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
							.ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
				// The coordinates are read as doubles, and the (int) casts below truncate toward
				// zero. For example, X = 12.9 becomes 12, and X = -3.7 becomes -3, not -4.
				X = _retval.get().func_196082_o().func_74769_h("X");
			}
			{
				int sltid = (int) (i);
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
				if (_ent != null)
					(_ent).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
							.ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
				Y = _retval.get().func_196082_o().func_74769_h("Y");
			}
			{
				int sltid = (int) (i);
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
				if (_ent != null)
					(_ent).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
							.ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
				Z = _retval.get().func_196082_o().func_74769_h("Z");
			}
			// The block at the linked position is compared with each signal block, not with its
			// state, so a signal in any orientation or state matches. A slot that points at any
			// other block leaves that block untouched.
			if ((world
					.func_180495_p(
							new BlockPos((int) X, (int) Y, (int) Z))
					.func_177230_c() == USStandardSignalGBlock.block.func_176223_P().func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) X, (int) Y, (int) Z)).func_177230_c() == USStandardSignalYBlock.block
							.func_176223_P().func_177230_c()
							|| (world.func_180495_p(new BlockPos((int) X, (int) Y, (int) Z)).func_177230_c() == USStandardSignalRBlock.block
									.func_176223_P().func_177230_c()
									|| (world.func_180495_p(new BlockPos((int) X, (int) Y, (int) Z)).func_177230_c() == USStandardSignalBlock.block
											.func_176223_P().func_177230_c()))))) {
				// The level is read at the box, not at the signal, so every linked signal in one
				// pass gets the same variant. Worked examples: 12 gives G, 8 gives Y, 3 gives R
				// and 0 gives the plain block. At the boundaries, a level of exactly 10 gives Y
				// and exactly 5 gives R, because each test is strictly greater.
				if (world.func_175687_A(new BlockPos(x, y, z)) > 10) {
					{
						BlockPos _bp = new BlockPos((int) X, (int) Y, (int) Z);
						BlockState _bs = USStandardSignalGBlock.block.func_176223_P();
						BlockState _bso = world.func_180495_p(_bp);
						// Carry over matching properties (e.g. facing) from the old state
						for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							// Each old property is looked up by its name on the new block. A name
							// the new block lacks yields nothing that func_196959_b accepts, so
							// that value is dropped and the new block keeps its default for it.
							IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a((entry.getKey()).func_177701_a());
							if (_bs.func_196959_b(_property))
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						}
						// The write happens inside the slot loop, so slots are handled in order 0
						// to 8. Two slots that link the same signal just set it twice to the same
						// variant.
						world.func_180501_a(_bp, _bs, 3);
					}
				} else if (world.func_175687_A(new BlockPos(x, y, z)) > 5) {
					{
						BlockPos _bp = new BlockPos((int) X, (int) Y, (int) Z);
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
						BlockPos _bp = new BlockPos((int) X, (int) Y, (int) Z);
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
						BlockPos _bp = new BlockPos((int) X, (int) Y, (int) Z);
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
			// Incrementing i here, after all three reads, keeps X, Y and Z taken from the same
			// slot on each pass.
			i = i + 1;
		}
	}
}
