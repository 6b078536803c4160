/*
 * Kotlin two-argument function that casts its arguments to Koin's Scope and ParametersHolder and
 * returns ViewModelFactory38.combine on them when the reduced selector matches; otherwise it
 * returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairCombiner4 implements Function2 {
    @Override
    public final Object invoke(Object object, Object object2) {
        return (Object) dispatchInternal(838544, object, object2);
    }
    private Object dispatchInternal(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
        case 5816:
            Object object = (Object) args[0];
            Object object2 = (Object) args[1];
            // A wrongly typed argument throws ClassCastException here, while null passes both
            // casts unchanged.
            return ViewModelFactory38.combine((Scope) object, (ParametersHolder) object2);
        default:
            return null;
        } }

    public Object dispatch(int selector, Object... args) {
        return dispatchInternal(selector, args);
    }
}
