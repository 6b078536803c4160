/*
 * Adapts a two-argument Kotlin function to Koin resolution: invoke hands its arguments, as a Scope
 * and a ParametersHolder, to ViewModelFactory38.resolveAllowAppAlwaysRunViewModel and returns that
 * call's result.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CombinerFunction6
implements Function2 {
    private final Object handle(int n, Object ... objectArray) {
        switch (n % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 5816: {
                Object object = objectArray[0];
                Object object2 = objectArray[1];
                // Both arguments are cast unchecked, so arguments of other types fail with
                // ClassCastException.
                return ViewModelFactory38.resolveAllowAppAlwaysRunViewModel((Scope)object, (ParametersHolder)object2);
            }
        }
        return null;
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.handle(n, objectArray);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return this.handle(1132448, object, object2);
    }
}
