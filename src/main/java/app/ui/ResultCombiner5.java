/*
 * Two-argument Kotlin function that treats its inputs as a Koin Scope and a ParametersHolder and
 * returns whatever ViewModelFactory38.createFromArguments builds from them.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ResultCombiner5 implements Function2 {

    @Override
    public final Object invoke(Object input1, Object input2) {
        return handleCall(471164, input1, input2);
    }

    private Object handleCall(int operation, Object... args) {
        // The code is reduced modulo a value derived from RandomSource.nextInt3(). Only a
        // remainder of 5816 reaches the factory, and every other remainder yields null.
        int selector = operation % (0xbe4e639f ^ RandomSource.nextInt3());

        switch (selector) {
            case 5816:
                Scope locator = (Scope) args[0];
                ParametersHolder list = (ParametersHolder) args[1];
                return ViewModelFactory38.createFromArguments(locator, list);

            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handleCall(code, args);
    }
}
