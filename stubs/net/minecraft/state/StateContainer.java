// Minecraft stand-in; its blocks have no properties.
package net.minecraft.state;

public class StateContainer {
	public IProperty<?> func_185920_a(String name) {
		return null;
	}
}
