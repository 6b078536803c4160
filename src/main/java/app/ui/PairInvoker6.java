/*
 * A two-argument Kotlin function that forwards both arguments through dispatch. On remainder 5816
 * they are cast to a Koin Scope and ParametersHolder and passed to
 * ViewModelFactory38.createViewModel, whose result is returned; every other remainder returns
 * null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairInvoker6 implements Function2 {

    private Object dispatch(int selector, Object... params) {

        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816: {

                Scope it = (Scope) params[0];
                ParametersHolder args = (ParametersHolder) params[1];
                return ViewModelFactory38.createViewModel(it, args);
            }

            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke uses a fixed selector, and which case it reaches depends on the runtime divisor.
        return this.dispatch(0x16b8, obj, obj2);
    }

    public Object handle(int selector, Object... params) {
        return this.dispatch(selector, params);
    }
}
