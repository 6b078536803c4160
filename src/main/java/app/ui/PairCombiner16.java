/*
 * Adapts ViewModelModule.provideEndBrowseViewModel to a Kotlin two-argument function, so a Koin
 * definition can call it with its Scope and ParametersHolder. invoke passes both arguments to a
 * private handler, which picks its branch by the remainder of a code against a DispatchKey-derived
 * divisor.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairCombiner16 implements Function2 {
    private Object handle(int op, Object... args) {
        switch (op % (0xbe4e639f ^ DispatchKey.value())) {
            case 0x16B8:
                // The arguments must be a Scope and then a ParametersHolder, or the casts throw
                // ClassCastException; unmatched remainders return null.
                return ViewModelModule.provideEndBrowseViewModel((Scope)args[0],
                        (ParametersHolder)args[1]);
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return this.handle(i, objArr);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return this.handle(0x1147A0, obj, obj2);
    }
}
