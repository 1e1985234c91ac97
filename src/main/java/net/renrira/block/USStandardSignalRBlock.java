/*
 * Builds the us_standard_signal_r block on class load; USStandardSignalBlock registers it.
 */
package net.renrira.block;

import net.minecraft.block.Block;

public class USStandardSignalRBlock {
	public static Block block = new USStandardSignalBlock.CustomBlock("us_standard_signal_r");
}
