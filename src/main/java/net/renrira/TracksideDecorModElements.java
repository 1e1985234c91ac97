/*
 * Creates each mod element, sorts the elements by sortid and calls initElements in ascending
 * order. Each element adds its blocks and items to the two shared lists, which TracksideDecorMod
 * later registers in list order. ModElement also offers the dependencies map that block callbacks
 * hand to procedures.
 */
package net.renrira;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.renrira.block.ControlBoxBlock;
import net.renrira.block.USStandardSignalBlock;
import net.renrira.item.TracksideDecorIconItem;
import net.renrira.itemgroup.TracksideDecorItemGroup;
import net.renrira.procedures.ControlBoxRedstoneProcedure;
import net.renrira.procedures.USStandardSignalToggleProcedure;

public class TracksideDecorModElements {
	public final List<Block> blocks = new ArrayList<>();

	public final List<Item> items = new ArrayList<>();

	public TracksideDecorModElements() {
		List<ModElement> elements = Arrays.asList(new ControlBoxBlock(this), new ControlBoxRedstoneProcedure(this), new TracksideDecorIconItem(this),
				new TracksideDecorItemGroup(this), new USStandardSignalBlock(this), new USStandardSignalToggleProcedure(this));
		// The sort is stable, so a lower sortid goes first and ties keep the listed order. The
		// icon item (2), signal (3) and control box (8) therefore add their items in that order.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	public static class ModElement implements Comparable<ModElement> {
		public @interface Tag {
		}

		protected final TracksideDecorModElements elements;

		protected final int sortid;

		public ModElement(TracksideDecorModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		/**
		 * Boxes the coordinates as Integers and puts them beside the world; pos (-3, 2, 7) gives
		 * x=-3, y=2, z=7.
		 */
		protected static HashMap<String, Object> dependencies(World world, BlockPos pos) {
			HashMap<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", pos.func_177958_n());
			dependencies.put("y", pos.func_177956_o());
			dependencies.put("z", pos.func_177952_p());
			dependencies.put("world", world);
			return dependencies;
		}

		@Override
		public int compareTo(ModElement other) {
			return Integer.compare(sortid, other.sortid);
		}
	}
}
