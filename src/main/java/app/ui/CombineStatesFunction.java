/*
 * A Kotlin two-argument function whose invoke forwards both arguments to dispatchImpl. Its 5816
 * case treats them as a Koin Scope and a ParametersHolder and returns ViewModelFactory38.combine
 * of the two. Other remainders return null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CombineStatesFunction implements Function2 {


    public Object dispatch(int i, Object... objArr) {
        return dispatchImpl(i, objArr);
    }


    private Object dispatchImpl(int i, Object... objArr) {
        int i3 = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (i3) {
            case 5816:
                // Argument order matters: the first must be the Scope and the second the
                // ParametersHolder, or the casts throw ClassCastException.
                Scope serviceLocator = (Scope) objArr[0];
                ParametersHolder argumentList = (ParametersHolder) objArr[1];
                return ViewModelFactory38.combine(serviceLocator, argumentList);
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = 985496;
        return dispatchImpl(i, obj, obj2);
    }
}
