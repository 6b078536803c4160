/*
 * Adapts a two-argument Kotlin function to ViewModelFactory38.combine by casting the arguments to
 * a Koin Scope and a ParametersHolder. The call goes through dispatchCombine, and a seed-derived
 * key that matches no case yields null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class BinaryCombiner implements Function2 {
    private Object dispatchCombine(int seed, Object... args) {
        int key = seed % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (key) {
            case 5816: {
                return ViewModelFactory38.combine((Scope) args[0], (ParametersHolder) args[1]);
            }
        }
        return null;
    }
    @Override
    public final Object invoke(Object p1, Object p2) { return dispatchCombine(311966, p1, p2); }
    public Object dispatch(int seed, Object... args) { return dispatchCombine(seed, args); }
}
