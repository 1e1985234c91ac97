/*
 * Checks the mod end to end on the stub World. A control box at (0, 0, 9) holds icon items whose
 * number tags name a position, and signal and other are two signals. The tests cover registration
 * order, the aspect a signal shows at each power level, which signal the box drives and the
 * missing-dependency message.
 */
package net.renrira;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;

import org.junit.Test;

import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.renrira.block.ControlBoxBlock;
import net.renrira.block.USStandardSignalBlock;
import net.renrira.item.TracksideDecorIconItem;
import net.renrira.itemgroup.TracksideDecorItemGroup;
import net.renrira.procedures.USStandardSignalToggleProcedure;

public class TracksideDecorModTest {
	/**
	 * This field is initialised before the constructor body runs, so the static blocks the
	 * constructor reads already exist; each test instance rebuilds them.
	 */
	private final TracksideDecorMod mod = new TracksideDecorMod();

	private final World world = new World();

	private final BlockPos box = new BlockPos(0, 0, 9), signal = new BlockPos(-3, 2, 7), other = new BlockPos(1, 0, 0);

	public TracksideDecorModTest() {
		world.func_180501_a(box, ControlBoxBlock.block.func_176223_P(), 3);
		world.func_180501_a(signal, USStandardSignalBlock.block.func_176223_P(), 3);
		world.func_180501_a(other, USStandardSignalBlock.block.func_176223_P(), 3);
		// Missing tags read 0 in the stub, so toBox names (0, 0, 9), which is the box itself.
		// toSignal needs -3.7 to land on signal's x of -3, as an int cast gives and flooring (-4)
		// would not.
		ItemStack toBox = new ItemStack(TracksideDecorIconItem.item, 1), toSignal = new ItemStack(TracksideDecorIconItem.item, 1);
		toBox.func_196082_o().func_74780_a("Z", 9);
		toSignal.func_196082_o().func_74780_a("X", -3.7);
		toSignal.func_196082_o().func_74780_a("Y", 2);
		toSignal.func_196082_o().func_74780_a("Z", 7);
		// The cast is needed because the stub IItemHandler has no setter. Slots 0 and 8 are the
		// handler's first and last.
		world.func_175625_s(box).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(handler -> {
			((ItemStackHandler) handler).setStackInSlot(0, toBox);
			((ItemStackHandler) handler).setStackInSlot(8, toSignal);
		});
	}

	private String nameAt(BlockPos pos) {
		return world.func_180495_p(pos).func_177230_c().getRegistryName();
	}

	private void assertAspects(BlockPos powered) {
		// These are band edges: 1 and 5 give _r, 6 and 10 give _y, 11 and 15 give _g, and 0
		// returns the base block, leaving signal as it started.
		int[] powers = {1, 5, 6, 10, 11, 15, 0};
		String[] aspects = {"_r", "_r", "_y", "_y", "_g", "_g", ""};
		for (int i = 0; i < powers.length; i++) {
			world.setPower(powered, powers[i]);
			assertEquals("us_standard_signal" + aspects[i], nameAt(signal));
			assertEquals("us_standard_signal", nameAt(other));
			assertEquals("control_box", nameAt(box));
		}
	}

	@Test
	public void loadingRegistersEveryPartAndFillsTheTab() {
		StringBuilder names = new StringBuilder();
		mod.registerBlocks(new RegistryEvent.Register<>(block -> names.append(block.getRegistryName()).append(' ')));
		mod.registerItems(new RegistryEvent.Register<>(item -> names.append(item.getRegistryName()).append(item.func_77640_w() == TracksideDecorItemGroup.tab ? ' ' : '!')));
		mod.registerTileEntities(new RegistryEvent.Register<>(type -> names.append(type.getRegistryName())));
		// Blocks come by sortid: signal (3) with its variants, then control_box (8). Items follow
		// as icon, signal, box, where '!' would mark one outside the tab, and last comes the tile
		// entity type.
		assertEquals("us_standard_signal us_standard_signal_g us_standard_signal_y us_standard_signal_r control_box "
				+ "trackside_decor_icon us_standard_signal control_box control_box", names.toString());
		assertSame(TracksideDecorIconItem.item, TracksideDecorItemGroup.tab.func_78016_d().func_77973_b());
	}

	@Test
	public void signalFollowsItsOwnPower() {
		assertAspects(signal);
	}

	@Test
	public void controlBoxSetsOnlyTheSignalsItsSlotsName() {
		assertAspects(box);
	}

	@Test
	public void procedureMissingADependencyReportsIt() {
		ByteArrayOutputStream err = new ByteArrayOutputStream();
		PrintStream stderr = System.err;
		System.setErr(new PrintStream(err, true));
		USStandardSignalToggleProcedure.executeProcedure(new HashMap<>());
		System.setErr(stderr);
		// The whole output must be this one line, naming x.
		assertEquals(String.format("Failed to load dependency x for procedure USStandardSignalToggle!%n"), err.toString());
	}
}
