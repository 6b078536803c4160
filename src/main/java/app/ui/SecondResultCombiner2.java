/*
 * Koin definition lambda: it casts its two arguments and returns createSecondViewModel's result;
 * an argument of the wrong type throws ClassCastException.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SecondResultCombiner2 implements Function2 {
    @Override
    public final Object invoke(Object serviceLocator, Object argumentList) {
        return ViewModelFactory38.createSecondViewModel((Scope) serviceLocator, (ParametersHolder) argumentList);
    }
}
