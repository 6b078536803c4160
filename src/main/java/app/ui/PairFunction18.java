/*
 * A two-argument Kotlin function that passes a Koin Scope and ParametersHolder through the
 * dispatcher to ViewModelFactory38.create and returns what it builds.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairFunction18 implements Function2 {
    private Object handle(int i, Object... os) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816: {
                Object obj = os[0];
                Object obj2 = os[1];
                // The casts throw ClassCastException if invoke receives anything other than a
                // Scope and a ParametersHolder.
                return ViewModelFactory38.create((Scope) obj, (ParametersHolder) obj2);
            }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return handle(1009988, obj, obj2);
    }

    public Object dispatch(int i, Object... os) {
        return handle(i, os);
    }
}
