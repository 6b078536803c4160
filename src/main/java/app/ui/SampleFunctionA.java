/*
 * Lets a two-argument Kotlin function resolve a developer logger: invoke passes both arguments
 * with a fixed key to handle, which calls ViewModelFactory38.resolveDeveloperLogger when the key's
 * remainder is 5816 and otherwise returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

public final class SampleFunctionA implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return (Object) handle(728330, obj, obj2);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    // Routes a call by its key to the matching operation.
    private Object handle(int i, Object... objArr) {
        Object objResolveDeveloperLogger;
        switch (i % (0xbe4e639f ^ DispatchKey.value())) {
            case 5816:
                // The casts throw ClassCastException unless the arguments are a ResolutionScope
                // followed by ResolutionParameters.
                objResolveDeveloperLogger = ViewModelFactory38.resolveDeveloperLogger((ResolutionScope) objArr[0], (ResolutionParameters) objArr[1]);
                return objResolveDeveloperLogger;
            default:
                objResolveDeveloperLogger = null;
                return objResolveDeveloperLogger;
        }
    }
}
