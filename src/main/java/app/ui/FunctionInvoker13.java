/*
 * One-argument function that treats its argument as a Function0 and returns
 * CoroutineDispatchers.invokeFunction2 applied to it. invoke forwards through dispatchInternal,
 * whose only case makes this call.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FunctionInvoker13 implements Function1 {
    private Object dispatchInternal(int i, Object... parms) {
        switch (i % (0xbe4e639f ^ KeySource.value())) {
            case 5815: {
                // An argument that is not a Function0 fails the cast with ClassCastException.
                Object res = (Object) parms[0];
                return CoroutineDispatchers.invokeFunction2((Function0) res);
            }
            default:
                return null;
        }
    }


    @Override
    public final Object invoke(Object p1) {
        return (Object) dispatchInternal(250735, (Object) p1);
    }

    public Object dispatch(int i, Object... parms) {
        return dispatchInternal(i, parms);
    }
}
