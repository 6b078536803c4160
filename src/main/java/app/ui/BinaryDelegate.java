/*
 * Adapts a two-argument Kotlin function to ViewModelFactory38.createViewModel, casting the first
 * argument to a Koin Scope and the second to a ParametersHolder, with invoke and dispatch both
 * funnelling through route.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class BinaryDelegate implements Function2 {
    private Object route(int i, Object... objArr) {
        // The selector is reduced modulo a divisor computed from RandomSource.nextInt3(), and only
        // a remainder of 5816 reaches the factory; any other selector returns null.
        if (i % (0xbe4e639f ^ RandomSource.nextInt3()) != 5816) {
            return null;
        }
        return ViewModelFactory38.createViewModel((Scope) objArr[0], (ParametersHolder) objArr[1]);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return route(1181432, obj, obj2);
    }

    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }
}
