/*
 * Adapts a two-argument Kotlin function so that it takes a Koin scope and a parameters holder and
 * passes both through a code-selected switch to ViewModelFactory38.combine.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class BinaryInvoker6 implements Function2 {
    public BinaryInvoker6() {
    }


    private Object process(int opCode, Object... args) {
        // The divisor depends on DispatchKey, so that value decides which case a code reaches; any
        // unmatched code returns null.
        switch (opCode % (0xbe4e639f ^ DispatchKey.value())) {
            case 5816:
                return (Object) ViewModelFactory38.combine((Scope) args[0], (ParametersHolder) args[1]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object p, Object p1) {
        return process(569132, p, p1);
    }

    public Object dispatch(int opCode, Object... args) {
        return process(opCode, args);
    }
}
