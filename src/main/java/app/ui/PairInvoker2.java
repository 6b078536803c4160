/*
 * Koin definition callback: given a Scope and a ParametersHolder, it returns whatever
 * Definitions.create builds from them, routed through dispatch.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairInvoker2 implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        return dispatch(569132,p1,p2);
    }

    private Object invoke(Scope serviceLocator, ParametersHolder args) {
        return Definitions.create(serviceLocator, args);
    }

    // The selector is reduced modulo the dispatch key to pick the case to run.
    public Object dispatch(int selector, Object... args) {
        // Case 5816 casts the first argument to Scope and the second to ParametersHolder.
        // Arguments of other types raise ClassCastException.
        switch(selector % (RandomSource.nextInt3() ^ 0xbe4e639f)) {
            default:
                return null;
            case 5816:
                return this.invoke((Scope)args[0],(ParametersHolder)args[1]);
        }
    }
}
