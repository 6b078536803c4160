/*
 * Adapts a two-argument Kotlin function to a factory call. invoke forwards both arguments to
 * dispatch, whose handling branch casts them to a Koin Scope and ParametersHolder and returns the
 * result of ViewModelFactory38.create.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CombineFunction26 implements Function2 {
    public Object dispatch(int message, Object... payload) {
        // The branch is chosen by the remainder of the code modulo a value mixed with
        // SeedProviderB.seed2(), and unmatched codes yield null.
        return switch (message % (0xbe4e639f ^ SeedProviderB.seed2())) {
            case 0x000016B8 -> {
                Object param1 = payload[0];
                Object param2 = payload[1];

                Scope serviceLocator = (Scope) param1;
                ParametersHolder handle = (ParametersHolder) param2;
                yield ViewModelFactory38.create(serviceLocator, handle);
            }
            default -> {
                yield null;
            }
        };
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return dispatch(0x00081FAA, p1, p2);
    }


}
