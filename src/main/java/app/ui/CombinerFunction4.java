/*
 * A Kotlin two-argument function that casts its arguments to a Koin Scope and a ParametersHolder,
 * passes them to ViewModelFactory38.create and returns the result; dispatch returns null for codes
 * it does not match.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CombinerFunction4 implements Function2 {
    public Object dispatch(int op, Object... args) {
        switch (op % (LocatorFactory.nextInt3() ^ 0xBE4E639F)) {
            case 5816:
                return ViewModelFactory38.create((Scope)(Object)args[0], (ParametersHolder)(Object)args[1]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object locator, Object arguments) {
        return this.dispatch(961004, locator, arguments);
    }
}
