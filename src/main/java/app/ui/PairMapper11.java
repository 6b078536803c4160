/*
 * A Function2 that casts its two arguments to a Koin Scope and a ParametersHolder and returns
 * ViewModelFactory38.create for them, but only when run's reduced selector is 5816; otherwise
 * invoke returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairMapper11 implements Function2 {
    public PairMapper11() {
    }

    private Object run(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816: {
                Scope serviceLocator = (Scope) args[0];
                // Arguments must come in Scope, ParametersHolder order, or these casts throw
                // ClassCastException.
                ParametersHolder argumentList = (ParametersHolder) args[1];
                return ViewModelFactory38.create(serviceLocator, argumentList);
            }
        }
        return null;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object serviceLocator, Object argumentList) {
        return run(630362, serviceLocator, argumentList);
    }

    public Object dispatch(int selector, Object... args) {
        return run(selector, args);
    }
}
