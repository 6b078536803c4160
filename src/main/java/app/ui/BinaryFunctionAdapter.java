/*
 * Exposes ViewModelFactory38.create as a two-argument Kotlin function taking a Koin Scope and
 * ParametersHolder. invoke forwards both arguments with a fixed selector to dispatchInvoke.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class BinaryFunctionAdapter implements Function2 {
    private Object dispatchInvoke(int i, Object... objects) {
        switch (i % (0xbe4e639f ^ DividerThicknessPreview.busyUntil())) {
            case 5816: {
                Object p1 = objects[0];
                Object p2 = objects[1];
                // Both arguments are cast unchecked, so any other argument types throw
                // ClassCastException here.
                return ViewModelFactory38.create((Scope) p1, (ParametersHolder) p2);
            }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return dispatchInvoke(373196, o, o2);
    }

    public Object dispatch(int i, Object... objects) {
        return dispatchInvoke(i, objects);
    }
}
