// Plays the game: loads the mod, hands it its registry events, powers a signal and a control box.
import java.util.HashMap;

import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.renrira.TracksideDecorMod;
import net.renrira.block.ControlBoxBlock;
import net.renrira.block.USStandardSignalBlock;
import net.renrira.item.TracksideDecorIconItem;
import net.renrira.itemgroup.TracksideDecorItemGroup;
import net.renrira.procedures.USStandardSignalToggleProcedure;

public class Example {
	public static void main(String[] args) {
		TracksideDecorMod mod = new TracksideDecorMod();
		mod.registerBlocks(new RegistryEvent.Register<>(block -> System.out.println("block " + block.getRegistryName())));
		mod.registerItems(new RegistryEvent.Register<>(item -> System.out.println("item " + item.getRegistryName() + " in tab " + (item.func_77640_w() == TracksideDecorItemGroup.tab))));
		mod.registerTileEntities(new RegistryEvent.Register<>(type -> System.out.println("tile entity type " + type.getRegistryName())));
		System.out.println("tab icon " + TracksideDecorItemGroup.tab.func_78016_d().func_77973_b().getRegistryName());
		World world = new World();
		BlockPos box = new BlockPos(0, 0, 9), signal = new BlockPos(1, 0, 9), linked = new BlockPos(-3, 0, 0);
		world.func_180501_a(box, ControlBoxBlock.block.func_176223_P(), 3);
		world.func_180501_a(signal, USStandardSignalBlock.block.func_176223_P(), 3);
		world.func_180501_a(linked, USStandardSignalBlock.block.func_176223_P(), 3);
		ItemStack link = new ItemStack(TracksideDecorIconItem.item, 1);
		link.func_196082_o().func_74780_a("X", -3.7);
		world.func_175625_s(box).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
				.ifPresent(slots -> ((ItemStackHandler) slots).setStackInSlot(4, link));
		for (String power : args) {
			int level = Integer.parseInt(power);
			world.setPower(signal, level);
			world.setPower(box, level);
			System.out.println("power " + power + ": signal " + world.func_180495_p(signal).func_177230_c().getRegistryName()
					+ ", signal the box names " + world.func_180495_p(linked).func_177230_c().getRegistryName());
		}
		USStandardSignalToggleProcedure.executeProcedure(new HashMap<>());
	}
}
