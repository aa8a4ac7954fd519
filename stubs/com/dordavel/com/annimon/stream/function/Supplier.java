// Stand-in for the Lightweight-Stream-API Supplier that the chat SDK ships shaded under com.dordavel.com (not
// served): the one function type app/util/suppliers/ArrayListSupplier implements.
package com.dordavel.com.annimon.stream.function;

public interface Supplier<T> {
    T get();
}
