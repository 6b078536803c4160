/*
 * Wraps a Supplier as a Callable: call forwards to dispatchImpl, whose branch returns the
 * supplier's value cast to UiNode, so a value of any other type fails with ClassCastException
 * instead of being returned.
 */
package app.ui;

import java.util.concurrent.Callable;
import java.util.function.Supplier;

public final class SupplierCallable implements Callable {
    public final Supplier supplier;

    public SupplierCallable(Supplier supplier) {
        this.supplier = supplier;
    }

    private Object dispatchImpl(int key, Object... args) {
        switch (key % (0xbe4e639f ^ DispatchKey.value())) {
            case 970:
                return (UiNode) this.supplier.get();
            default:
                return null;
        }
    }

    @Override
    public final Object call() {
        return dispatchImpl(478564);
    }

    public Object dispatch(int key, Object... args) {
        return dispatchImpl(key, args);
    }
}
