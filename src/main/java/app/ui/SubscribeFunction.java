/*
 * Kotlin two-argument function: it casts its arguments to a Koin `Scope` and `ParametersHolder`,
 * so other types throw `ClassCastException`. It returns `ViewModelFactory38.resolveApplication`
 * for them.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SubscribeFunction implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object serviceLocator, Object initializerData) {
        return ViewModelFactory38.resolveApplication((Scope) serviceLocator, (ParametersHolder) initializerData);
    }
}
