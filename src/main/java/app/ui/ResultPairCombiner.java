/*
 * Adapts a two-argument Kotlin function call to ViewModelFactory38.resolveValueStore: invoke hands
 * its Scope and ParametersHolder arguments to dispatchInternal, which casts both and returns the
 * resolved object.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ResultPairCombiner implements Function2 {

    private Object dispatchInternal(int id, Object... args) {
        // An id matching no case returns null rather than throwing.
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816: {
                return ViewModelFactory38.resolveValueStore((Scope)(Object)args[0], (ParametersHolder)(Object)args[1]);
            }
            default: {
                return null;
            }
        }
    }

    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return (Object)dispatchInternal(299720, p1, p2);
    }

}
