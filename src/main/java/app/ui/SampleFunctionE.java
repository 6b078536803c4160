/*
 * Serves as a two-argument Kotlin function whose invoke routes a scope and parameters through
 * handle to ViewModelFactory38.resolveSettings under a fixed key.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

public final class SampleFunctionE implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return (Object) handle(654854, obj, obj2);
    }

    public Object dispatch(int i, Object... objArr) {
        // Exposes handle to callers with their own key and argument array; the array is passed on
        // as is, not wrapped in another.
        return handle(i, objArr);
    }

    // Routes a call by its key to the matching operation.
    private Object handle(int i, Object... objArr) {
        Object objResolveSettings;
        switch (i % (0xbe4e639f ^ DispatchKey.value())) {
            case 5816:
                objResolveSettings = ViewModelFactory38.resolveSettings((ResolutionScope) objArr[0], (ResolutionParameters) objArr[1]);
                return objResolveSettings;
            default:
                objResolveSettings = null;
                return objResolveSettings;
        }
    }
}
