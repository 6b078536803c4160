/*
 * Wraps a Kotlin Function0 so that invoking the wrapper runs the wrapped function and returns
 * Unit, whatever the wrapped function returned.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FunctionInvoker7 implements Function0 {
    public final Function0 function;

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.dispatch(0xED9C0);
    }

    public Object invokeDispatch(int index, Object... args) {
        return this.dispatch(index, args);
    }

    public FunctionInvoker7(Function0 function) {
        this.function = function;
    }

    // Selects the operation from the call id
    private Object dispatch(int index, Object... args) {
        // Only the case that runs the function does any work; any other reduced id returns null
        // without calling it.
        switch((index % (0xbe4e639f ^ RandomSource.nextInt3()))) {
            case 5814: {
                // The wrapped function's return value is discarded here.
                this.function.invoke();
                return Unit.INSTANCE;
            }
            default: {
                return null;
            }
        }
    }
}
