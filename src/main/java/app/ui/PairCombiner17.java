/*
 * Exposes ViewModelFactory38.create as a two-argument Kotlin function that takes a Koin Scope and
 * ParametersHolder, the form Koin uses for definition factories.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairCombiner17 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ViewModelFactory38.create((Scope) obj, (ParametersHolder) obj2);
    }

    // Routes an encoded call code to the matching member.
    public Object dispatch(int code, Object... args) {
        // Only a remainder of 5816 calls invoke with the first two arguments; others return null.
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                return invoke(args[0], args[1]);
            default:
                return null;
        }
    }
}
