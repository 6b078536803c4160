/*
 * Factory callback for a dependency injection container. When invoked with a Koin Scope and a
 * ParameterBundle, it builds the view model through ViewModelFactory38.createViewModel and returns
 * it. invoke routes both arguments through the private dispatcher.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;

public final class PairFunction8 implements Function2 {

    @SuppressWarnings("rawtypes")
    private final Object dispatchImpl(int _opKey, Object... _args) {
        switch (_opKey % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816: {
                Object $this$factory = _args[0];
                Object parameters = _args[1];
                // The casts require the first argument to be a Scope and the second a
                // ParameterBundle; any other type throws ClassCastException.
                return ViewModelFactory38
                        .createViewModel((Scope) $this$factory,
                                (ParameterBundle) parameters);
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return dispatchImpl(42554, first, second);
    }

    public Object dispatch(int _opcode, Object... args) {
        return dispatchImpl(_opcode, args);
    }

}
