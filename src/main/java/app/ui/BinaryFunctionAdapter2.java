/*
 * Adapts a two-argument Kotlin function call to a Koin view-model factory: invoke hands both
 * arguments to dispatch0, whose matching case casts them to a Scope and a ParametersHolder and
 * calls ViewModelFactory38.createViewModel.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class BinaryFunctionAdapter2 implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        return dispatch0(654854, p1, p2);
    }

    private Object dispatch0(int ddd, Object... sss) {
        // The case comes from the remainder of the code against a divisor mixed with
        // RandomSource.nextInt3(); any remainder without a case returns null.
        switch (ddd % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                return ViewModelFactory38.createViewModel((Scope) sss[0], (ParametersHolder) sss[1]);
        }
        return null;
    }

    public Object dispatch(int ddd, Object... sss) {
        return dispatch0(ddd, sss);
    }
}
