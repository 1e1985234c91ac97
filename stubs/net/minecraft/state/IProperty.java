// Minecraft stand-in.
package net.minecraft.state;

public interface IProperty<T> {
	/**
	 * Minecraft's IProperty also declares allowed values, value class and parsing; this stub keeps
	 * only the name.
	 */
	String func_177701_a();
}
