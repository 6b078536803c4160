/*
 * Two-argument Kotlin function that hands a Koin Scope and ParametersHolder to
 * ViewModelFactory38's static create lambda and returns what it builds. invoke forwards both
 * arguments to dispatchInvoke. That method casts them in order, and returns null when the code's
 * remainder selects no case.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ReadingPairCombiner implements Function2 {
    private Object dispatchInvoke(int i, Object... rest) {
        int typeId = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (typeId) {
            case 5816:
                Scope locator = (Scope) rest[0];
                // The argument order matters: the first must be the Scope and the second the
                // ParametersHolder, or the casts throw ClassCastException.
                ParametersHolder args = (ParametersHolder) rest[1];
                return ViewModelFactory38.create$lambda$6(locator, args);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return dispatchInvoke(116030, p0, p1);
    }

    public Object dispatch(int i, Object... rest) {
        return dispatchInvoke(i, rest);
    }
}
