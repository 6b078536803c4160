/*
 * Koin factory function taking a Scope and a ParametersHolder; its one handled selector casts both
 * and returns ViewModelFactory38.createViewModel for them, and any unmatched selector yields null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class BinaryCombiner3 implements Function2 {
    private Object dispatchLocal(int code, Object... args) { int selector = code % (0xbe4e639f ^ DispatchKey.value()); switch (selector) {
                case 5816:
                    Scope $this$Factory = (Scope)args[0]; ParametersHolder it = (ParametersHolder)args[1]; return ViewModelFactory38.createViewModel($this$Factory, it);
                default: return null; }  }

    @Override
    public final Object invoke(Object $this$Factory, Object it) {
        // Both arguments are passed unchanged, in order, as the varargs array the switch reads by
        // position.
        return (Object)dispatchLocal(189506,$this$Factory,it);
    }

public Object dispatch(int code, Object... args) { return dispatchLocal(code,args); } }
