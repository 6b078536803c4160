/*
 * Adapts a stored integer key to a two-argument Kotlin function. invoke forwards its Composer and
 * Integer arguments into handle, whose selected case passes them with the key to
 * BarcodeScanScreenKt.ScanContent and returns that result.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unused"})
public final class ComposableFunction implements Function2 {

    public ComposableFunction(int key) {
        this.key=key;
    }

    private Object handle(int op, Object... args) {
        // The opcode is reduced by a runtime dispatch key to select the case.
        switch (op % (0xbe4e639f ^ DispatchKey.value())) {
            case 5816:
                // Argument order is fixed: args[0] must be a Composer and args[1] an Integer, or
                // the casts throw ClassCastException.
                return BarcodeScanScreenKt.ScanContent(
                        key,
                        (Composer) args[0],
                        (Integer) args[1]
                );
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return this.handle(360950, p1, p2);
    }

    public final Object dispatch(int op, Object... args) {
        return handle(op, args);
    }

    public final int key;
}
