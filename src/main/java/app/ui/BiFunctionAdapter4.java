/*
 * Adapts a Koin factory call to Kotlin's two-argument function type. invoke hands the scope and
 * parameters to dispatchImpl, whose one branch builds the result with ViewModelFactory38.create.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class BiFunctionAdapter4 implements Function2 {
    private Object dispatchImpl(int i, Object... objArr) {
        // The branch is picked from the remainder of i against a value mixed from
        // RandomSource.nextInt3(); any other remainder returns null.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                return ViewModelFactory38.create((Scope) objArr[0], (ParametersHolder) objArr[1]);
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return dispatchImpl(1120202, obj, obj2);
    }

    public Object dispatch(int op, Object... args) {
        return dispatchImpl(op, args);
    }
}
