/*
 * Adapts an untyped Function0 into a Function0 that returns Unit, discarding whatever the wrapped
 * function returns.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class Function0Adapter5 implements Function0<Unit> {

    public final Function0 function;

    public Function0Adapter5(Function0 function) { this.function = function; }

    @Override
    public final Unit invoke() {
        function.invoke();
        // The wrapped call runs for its side effects only; the caller always gets Unit.INSTANCE
        // back.
        return Unit.INSTANCE;
    }

    public Object dispatch(int opcode, Object... args) {

        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return this.invoke();
            default:
                return null;
        }
    }
}
