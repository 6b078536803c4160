/*
 * Adapts a two-argument function to ViewModelFactory38.createViewModel. Arguments that are not a
 * Scope and a ParametersHolder throw ClassCastException.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CombineFunction27 implements Function2 {
    @Override
    public final Object invoke(Object object, Object object2) {
        return ViewModelFactory38.createViewModel((Scope)object, (ParametersHolder)object2);
    }
}
