/*
 * Supplies a fresh, empty, mutable ArrayList on every get call, so callers never share a list.
 */
package app.util.suppliers;

import com.dordavel.com.annimon.stream.function.Supplier;

import java.util.ArrayList;

public final class ArrayListSupplier implements Supplier {

    @Override
    public final java.lang.Object get() {
        return new ArrayList<>();
    }
}
