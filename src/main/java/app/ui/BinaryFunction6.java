/*
 * Adapts a two-argument Kotlin function call into ViewModelFactory38.create, casting the first
 * argument to a Koin Scope and the second to a ParametersHolder; both invoke overloads share one
 * integer-keyed switch.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class BinaryFunction6 implements Function2 {

    private Object invokeCase(int seedValue, Object... args) {
        // The key is reduced modulo a value mixed from RandomSource.nextInt3(); unmatched keys
        // return null.
        switch ((seedValue % (0xbe4e639f ^ RandomSource.nextInt3()))) {
            case 5816:
                Object val0 = ((Object) args[0]);
                Object val1 = ((Object) args[1]);
                return ViewModelFactory38.create(((Scope) val0), ((ParametersHolder) val1));
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object val1, Object val2) {
        return invokeCase(850790, val1, val2);
    }

    public Object invoke(int seedValue, Object... args) {
        return invokeCase(seedValue, args);
    }
}
