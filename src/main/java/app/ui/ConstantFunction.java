/*
 * Adapts ValueFactory.create to a Kotlin Function0: invoke passes a fixed key to dispatchImpl,
 * whose single branch returns what ValueFactory.create yields, and any other key gives null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ConstantFunction implements Function0 {

    private Object dispatchImpl(int key, Object... args) {
        switch (key % (0xbe4e639f ^ DispatchKey.value())) {
            case 5814:
                return ValueFactory.create();
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return dispatchImpl(642606);
    }

    public Object dispatch(int key, Object... args) {
        return dispatchImpl(key, args);
    }
}
