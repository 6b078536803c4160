/*
 * Two-argument function that treats its arguments as a Koin Scope and ParametersHolder and returns
 * what ViewModelFactory38.create builds from them.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CombineFunction11 implements Function2 {
    /**
     * The case is chosen from the remainder of code by a divisor mixed with
     * RandomSource.nextInt3(); other remainders return null, and wrongly typed arguments fail the
     * casts.
     */
    private Object dispatchInvoke(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                Scope locator = (Scope) args[0];
                ParametersHolder arguments = (ParametersHolder) args[1];
                return ViewModelFactory38.create(locator, arguments);
            default:
                return null;
        }
    }
    @Override()
    public final Object invoke(Object first, Object second) {
        return (Object) dispatchInvoke(360950, first, second);
    }
    public Object dispatch(int code, Object... args) {
        return dispatchInvoke(code, args);
        }
}
