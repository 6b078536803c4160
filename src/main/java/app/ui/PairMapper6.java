/*
 * Adapts a two-argument Kotlin function into a factory call. invoke passes a Koin Scope and
 * ParametersHolder to ViewModelFactory38.create and returns its result. Both invoke and dispatch
 * go through one coded branch method.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairMapper6 implements Function2 {

    private Object dispatchCombine(int opcode, Object... items) {

        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                // Arguments are cast by position, so items[0] must be a Scope and items[1] a
                // ParametersHolder, or a ClassCastException is thrown.
                return ViewModelFactory38.create((Scope) items[0], (ParametersHolder) items[1]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object serviceLocator, Object arguments) {
        return dispatchCombine(642608, serviceLocator, arguments);
    }

    public Object dispatch(int opcode, Object... args) {

        // args is passed on as the varargs array itself, so its elements become items directly
        // without an extra level of nesting.
        return dispatchCombine(opcode, args);
    }
}
