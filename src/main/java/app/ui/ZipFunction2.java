/*
 * Serves as a two-argument Kotlin function, in the shape Koin uses for definitions, that builds
 * its object with ViewModelFactory38.createViewModel from the Scope and ParametersHolder passed
 * in; arguments of other types fail the casts.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ZipFunction2 implements Function2 {
    private Object route(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                return ViewModelFactory38.createViewModel((Scope) args[0], (ParametersHolder) args[1]);
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        return route(1095710, first, second);
    }

    public Object dispatch(int opcode, Object... args) {
        return route(opcode, args);
    }
}
