/*
 * Lets Koin call ViewModelFactory38.getViewModel as a two-argument function, casting the arguments
 * to Scope and ParametersHolder.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairFunction12 implements Function2 {

    public PairFunction12() { }


    @Override
    public final Object invoke(Object p0, Object p1) {
        return ViewModelFactory38.getViewModel((Scope) p0, (ParametersHolder) p1);
    }
}
