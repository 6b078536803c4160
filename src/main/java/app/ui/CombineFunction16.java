/*
 * Adapts a two-argument Kotlin function to a view-model factory: invoke forwards a Koin Scope and
 * ParametersHolder to ViewModelFactory38.createViewModel.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CombineFunction16 implements Function2 {
    private Object dispatchCombine(int i, Object... args) {
        // Only a reduced opcode of 5816 builds the view model; any other code yields null.
        if (i % (0xbe4e639f ^ RandomSource.nextInt3()) != 5816) {
            return null;
        }
        return ViewModelFactory38.createViewModel((Scope) args[0], (ParametersHolder) args[1]);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return dispatchCombine(667100, obj, obj2);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchCombine(i, objArr);
    }
}
