// Minecraft stand-in: numbers only; a missing key reads 0.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundNBT {
	private final Map<String, Double> numbers = new HashMap<>();

	public void func_74780_a(String key, double value) {
		numbers.put(key, value);
	}

	public double func_74769_h(String key) {
		return numbers.getOrDefault(key, 0.0);
	}
}
