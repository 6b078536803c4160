/*
 * Adapts a two-argument function call into a view-model factory call: invoke passes both arguments
 * unchanged through a private selector switch. That switch casts them to a Koin Scope and
 * ParametersHolder and returns whatever ViewModelFactory38.createViewModel builds, or null when
 * the reduced selector matches no case.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AlertsPairCombiner implements Function2 {
    private Object dispatchCombine(int selector, Object... args) {
        // The selector is reduced by a runtime key before it is matched.
        switch (selector % (0xbe4e639f ^ DispatchSeed.value())) {
            case 5816:
                Object serviceLocator = args[0];
                Object argumentList = args[1];
                return ViewModelFactory38.createViewModel((Scope) serviceLocator, (ParametersHolder) argumentList);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object object1Any, Object object2Any) {
        return dispatchCombine(826298, object1Any, object2Any);
    }

    public Object invokeDispatch(int selector, Object... args) {
        return dispatchCombine(selector, args);
    }
}
