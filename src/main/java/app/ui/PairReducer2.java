/*
 * Exposes ViewModelFactory38.resolveAuthManager as a Kotlin Function2 over a Koin Scope and
 * ParametersHolder. invoke forwards both arguments through dispatchReduce with a fixed selector,
 * and unmatched codes give null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairReducer2 implements Function2 {
    private Object dispatchReduce(int sel, Object... a) {
        switch (sel % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816: {
                Scope sl = (Scope) a[0];
                ParametersHolder al = (ParametersHolder) a[1];
                return ViewModelFactory38.resolveAuthManager(sl, al);
            }
        }
        return null;
    }

    @Override public final Object invoke(Object sl, Object al) {
        return dispatchReduce(789560, sl, al);
    }

    public Object dispatch(int sel, Object... a) {
        return dispatchReduce(sel, a);
    }
}
