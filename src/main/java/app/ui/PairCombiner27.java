/*
 * Acts as a Kotlin Function2 that takes a Koin Scope and ParametersHolder and returns what
 * DefinitionFactory.create builds from them. invoke and dispatch share one method keyed by a
 * reduced call code.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairCombiner27 implements Function2 {
    // Call codes are reduced by a runtime key before they are matched.
    private Object invokeImpl(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ DispatchSeed.value())) {
            case 5816:
                // The two arguments are cast in order, scope first and then parameters. Codes
                // other than 5816 after reduction return null without touching them.
                Scope serviceLocator = (Scope) objArr[0];
                ParametersHolder argumentList = (ParametersHolder) objArr[1];
                return DefinitionFactory.create(serviceLocator, argumentList);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return (Object) invokeImpl(275228, obj, obj2);
    }

    public Object dispatch(int i, Object... objArr) {
        return invokeImpl(i, objArr);
    }
}
