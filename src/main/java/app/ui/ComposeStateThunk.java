/*
 * Wraps a function and a Compose MutableState as a no-argument Kotlin function. Calling it hands
 * both to BarcodeScanScreenKt.bind and returns the result.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class ComposeStateThunk implements Function0 {
    public final Function0 function;
    public final MutableState state;

    public ComposeStateThunk(Function0 function0, MutableState mutableState) {
        this.function = function0;
        this.state = mutableState;
    }

    private Object invokeInternal(int id, Object... args) {
        // Only the selector 5814 performs the bind; any other selector yields null.
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return BarcodeScanScreenKt.bind(this.function, this.state);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        // Invoke passes a fixed id and no arguments into the selector switch.
        return invokeInternal(42552, new Object[0]);
    }

    public Object dispatch(int id, Object... args) {
        return invokeInternal(id, args);
    }
}
