// Forge stand-in.
package net.minecraftforge.registries;

public class ForgeRegistryEntry<V> {
	private String registryName;

	public final V setRegistryName(String name) {
		// Forge rejects renaming, while this overwrites the name.
		registryName = name;
		return (V) this;
	}

	public String getRegistryName() {
		return registryName;
	}
}
