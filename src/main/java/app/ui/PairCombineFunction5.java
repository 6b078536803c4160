/*
 * Adapts ViewModelFactory38.create to a Kotlin two-argument function. invoke casts the first
 * argument to a Koin Scope and the second to ParametersHolder, and returns what create yields.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairCombineFunction5 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ViewModelFactory38.create((Scope) obj, (ParametersHolder) obj2);
    }

    public Object route(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ KeyProvider.value())) {
            case 5816:
                return invoke(objArr[0], objArr[1]);
            default:
                return null;
        }
    }
}
