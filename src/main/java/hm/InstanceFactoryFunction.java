/*
 * Supplies a two-argument function that, given a Koin Scope and ParametersHolder, returns what
 * ViewModelFactory38.createInstance produces. invoke forwards both with a fixed code, and any
 * remainder other than 5816 in dispatchInvoke yields null instead.
 */
package hm;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class InstanceFactoryFunction implements Function2 {
    private Object dispatchInvoke(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                return ViewModelFactory38.createInstance((Scope) objArr[0], (ParametersHolder) objArr[1]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return dispatchInvoke(471164, obj, obj2);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInvoke(i, objArr);
    }
}
