/*
 * Adapts BarcodeScanScreenKt.ScanContent to a two-argument Kotlin function that carries a fixed
 * index. invoke forwards a Composer and an Integer through a code dispatcher to that composable
 * call.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
    public final int index;

    public ComposeContentLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return dispatch(42554, p1, p2);
    }

    // Reduces the operation code and runs the matching handler.
    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                // args[0] must be a Composer and args[1] an Integer; the stored index is passed as
                // the first argument.
                return BarcodeScanScreenKt.ScanContent(this.index, (Composer) args[0], ((Integer) args[1]));
            default:
                return null;
        }
    }

    public Object dispatchCall(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
