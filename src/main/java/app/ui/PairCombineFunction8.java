/*
 * Serves as a two-argument Kotlin function that builds a view model through ViewModelFactory38
 * from a Koin Scope and ParametersHolder, the pair a Koin definition lambda receives.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairCombineFunction8 implements Function2 {

    public Object dispatch(int id, Object... args) {
        return execute(id, args);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return (Object) execute(30308, p1, p2);
    }

    private Object execute(int id, Object... args) {
        Object result = null;
        switch (id % (0xbe4e639f ^ RandomSource . nextInt3())) {
            case 5816 /* 5816 */:
                Object p1 = (Object) args[0];
                Object p2 = (Object) args[1];
                // The arguments are cast in order, so swapped or other types fail with
                // ClassCastException.
                result = (ViewModelFactory38.create((Scope) p1, (ParametersHolder) p2));
                break;
        }
        return result;
    }

}
