/*
 * Builds the us_standard_signal_g block on class load; USStandardSignalBlock registers it.
 */
package net.renrira.block;

import net.minecraft.block.Block;

public class USStandardSignalGBlock {
	public static Block block = new USStandardSignalBlock.CustomBlock("us_standard_signal_g");
}
