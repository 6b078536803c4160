/*
 * Koin definition function: given a Scope and its ParametersHolder, invoke hands both to
 * Companion.create and returns what it builds.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class Function2Adapter9 implements Function2 {
    // Routes each call by its obfuscated call code
    private Object invokeInternal(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                return Companion.create((Scope) args[0], (ParametersHolder) args[1]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 and p2 are packed in that order, matching the casts of args[0] to Scope and args[1]
        // to ParametersHolder.
        return invokeInternal(703838, p1, p2);
    }

    public Object dispatch(int i, Object... args) {
        return invokeInternal(i, args);
    }
}
