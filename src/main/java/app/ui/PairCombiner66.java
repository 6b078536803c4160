/*
 * Works as a Koin definition function: given a Scope and a ParametersHolder, it returns whatever
 * ViewModelFactory38.create builds from them. Both invoke and dispatch route through handlePair.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class PairCombiner66 implements Function2 {
    private Object handlePair(int _ks, final Object... args) {
        switch (_ks % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816: {
                Scope parent = (Scope) args[0];
                ParametersHolder params = (ParametersHolder) args[1];
                return ViewModelFactory38.create(parent, params);
            }
        }
        // A key with no matching branch yields null instead of an instance.
        return null;
    }

    @Override
    public final Object invoke(Object parent, Object params) {
        return handlePair(30308, parent, params);
    }

    public Object dispatch(int _ks, final Object... args) {
        return handlePair(_ks, args);
    }
}
