/*
 * Two-argument function for dependency resolution. In case 5816, run casts its arguments to a Koin
 * Scope and ParametersHolder and returns the result of
 * ViewModelFactory38.resolveTrendGraphChecker. invoke forwards both raw objects, so arguments of
 * other types throw ClassCastException there, and other remainders yield null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ResultCombiner13 implements Function2 {


    private Object run(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ app.ui.RandomSource.nextInt3())) {
            case 5816:
                Scope ServiceLocator2 =  (Scope) args[0];
                ParametersHolder ArgumentList2 =  (ParametersHolder) args[1];
                return app.ui.ViewModelFactory38.resolveTrendGraphChecker(ServiceLocator2, ArgumentList2);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object ServiceLocator2, Object ArgumentList2) {

        return (Object) run(679346, ServiceLocator2, ArgumentList2);
    }
    public Object dispatch(int opcode, Object... args) {
        return run(opcode, args);
    }
}
