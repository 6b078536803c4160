/*
 * Adapts ViewModelFactory38.getWarmupStateChecker to a Kotlin two-argument function, with invoke
 * passing its arguments through the private handler.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairCombiner31 implements Function2 {

    private Object handle(int i, Object... os) {
        switch (i % (RandomSource.nextInt3() ^ 0xbe4e639f)) {
            case 5816:
                // Arguments are cast in order as Scope then ParametersHolder; other types throw
                // ClassCastException, and an unmatched remainder returns null.
                Scope p0 = (Scope) os[0];
                ParametersHolder p1 = (ParametersHolder) os[1];
                return ViewModelFactory38.getWarmupStateChecker(p0, p1);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return (Object) handle(618116, p0, p1);
    }

    public Object dispatch(int i, Object... os) {
        return handle(i, os);
    }
}
