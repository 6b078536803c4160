/*
 * Koin definition function whose invoke takes a Scope and a ParametersHolder and, through a coded
 * dispatcher, gets a time state manager from ViewModelFactory38.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class TimeStateManagerLambdaFactory implements Function2 {
    // Routes a call code to its handler.
    private Object dispatchInternal(int i, Object... args) {
        // The selector is the call code modulo the constant XORed with RandomSource.nextInt3();
        // only a matching selector yields a result, and any other returns null.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                // The arguments must be a Scope and then a ParametersHolder, or the casts throw.
                return ViewModelFactory38.getTimeStateManager2((Scope) args[0], (ParametersHolder) args[1]);
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        return dispatchInternal(1169186, first, second);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }
}
