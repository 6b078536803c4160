/*
 * Koin-style factory function that casts its two arguments to Scope and ParametersHolder and
 * returns FragmentFactoryModule.provideFragmentFactory for them; arguments of other types fail the
 * cast.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class BiFunctionAdapter7 implements Function2 {
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        return FragmentFactoryModule.provideFragmentFactory(
                (Scope) arg1,
                (ParametersHolder) arg2
        );
    }
}
