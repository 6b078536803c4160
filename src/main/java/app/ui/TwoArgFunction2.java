/*
 * Two-argument Kotlin function whose handled case casts its arguments to a Koin Scope and
 * DefinitionArguments and returns ViewModelFactory38.create for them; other indexes give null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;

public final class TwoArgFunction2 implements Function2 {
    private Object dispatch(int i, Object... os) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                return ViewModelFactory38.create((Scope) os[0], (DefinitionArguments) os[1]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return dispatch(985496, obj, obj2);
    }

    public Object invokeByIndex(int i, Object... os) {
        return dispatch(i, os);
    }
}
