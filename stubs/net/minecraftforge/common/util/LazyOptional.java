// Forge stand-in.
package net.minecraftforge.common.util;

import java.util.function.Consumer;
import java.util.function.Supplier;

public class LazyOptional<T> {
	private Supplier<T> supplier;

	public static <T> LazyOptional<T> of(Supplier<T> supplier) {
		LazyOptional<T> optional = new LazyOptional<>();
		optional.supplier = supplier;
		return optional;
	}

	public <X> LazyOptional<X> cast() {
		return (LazyOptional<X>) this;
	}

	public void ifPresent(Consumer<? super T> consumer) {
		// Reruns the supplier on each call, whereas Forge caches the value.
		if (supplier != null)
			consumer.accept(supplier.get());
	}
}
