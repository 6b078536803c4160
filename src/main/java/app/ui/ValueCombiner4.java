/*
 * Kotlin two-argument function that casts its arguments to a Koin Scope and a ParametersHolder and
 * returns ViewModelFactory38.merge of them. dispatchStep returns null for any other remainder.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ValueCombiner4 implements Function2 {
    private Object dispatchStep(int step, Object... args) {
        switch (step % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                Object p1 = args[0];
                Object p2 = args[1];
                return ViewModelFactory38.merge((Scope) p1, (ParametersHolder) p2);

            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return dispatchStep(373196, p1, p2);
    }

    public Object dispatch(int kotlin, Object... objects) {
        return dispatchStep(kotlin, objects);
    }
}
