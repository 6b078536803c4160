/*
 * Serves as a two-argument Kotlin function whose invoke routes a scope and parameters through
 * handle to ViewModelFactory38.resolveBtoInfo under a fixed key.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

public final class SampleFunctionC implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return (Object) handle(250736, obj, obj2);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    // Routes a call by its key to the matching operation.
    private Object handle(int i, Object... objArr) {
        Object objResolveBtoInfo;
        switch (i % (0xbe4e639f ^ DispatchKey.value())) {
            case 5816:
                objResolveBtoInfo = ViewModelFactory38.resolveBtoInfo((ResolutionScope) objArr[0], (ResolutionParameters) objArr[1]);
                return objResolveBtoInfo;
            // Any other remainder, including one from a stray key given to dispatch, returns null
            // rather than throwing.
            default:
                objResolveBtoInfo = null;
                return objResolveBtoInfo;
        }
    }
}
