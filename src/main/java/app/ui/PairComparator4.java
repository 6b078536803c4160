/*
 * Exposes ViewModelFactory38.resolveOnboarding as a two-argument Kotlin function over a Koin Scope
 * and a ParametersHolder. invoke forwards both arguments through route, which casts them in that
 * order, and an unmatched selector yields null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairComparator4 implements Function2 {
    private Object route(int selector, Object... args) {
        switch (selector % (0xBE4E639F ^ RandomSource.nextInt3())) {
          case 5816:
            return ViewModelFactory38.resolveOnboarding((Scope) args[0], (ParametersHolder) args[1]);
        }
        return null;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return route(544640, obj, obj2);
    }

    public Object dispatch(int token, Object... args) {
        return route(token, args);
    }
}
