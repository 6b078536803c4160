/*
 * Two-argument Kotlin function, shaped like a Koin definition, that builds its result with
 * CoreConfigModuleKt.createModule from the given Scope and ParametersHolder.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ZipInvoker implements Function2 {

    @Override
    public final Object invoke(Object serviceLocator, Object argumentList) {
        return dispatchCall(581378, serviceLocator, argumentList);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchCall(i, objArr);
    }

    private Object dispatchCall(int i, Object... objArr) {
        // Remainder 5816 is the only accepted case. Any other code returns null, and the arguments
        // are never cast.
        if (i % (0xbe4e639f ^ RandomSource.nextInt3()) != 5816) {
            return null;
        }
        return CoreConfigModuleKt.createModule((Scope) objArr[0], (ParametersHolder) objArr[1]);
    }
}
