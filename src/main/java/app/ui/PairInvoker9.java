/*
 * Adapts a two-argument function call to ViewModelFactory38.resolveMonitor. invoke hands both
 * arguments to dispatchInstance, whose matching case casts them to a Koin Scope and
 * ParametersHolder before delegating. Codes that reduce to no case return null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairInvoker9 implements Function2 {
    /** Routes an operation code to the operation it stands for. */
    private Object dispatchInstance(int code, Object... args) {
        switch (code % (0xbe4e639f ^ DispatchKey.get())) {
            case 5816:
                {
                    Object p1 = (Object) args[0];
                    Object p2 = (Object) args[1];
                    // Arguments of the wrong type fail with ClassCastException here rather than in
                    // invoke.
                    return ViewModelFactory38.resolveMonitor((Scope) p1, (ParametersHolder) p2);
                }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return (Object) dispatchInstance(103784, p1, p2);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchInstance(code, args);
    }
}
