/*
 * One-argument function that casts its argument to Boolean and returns
 * ScreenContentLambda48.fromBoolean of it. invoke hands the argument to dispatchInternal, whose
 * only case makes that call.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class BooleanMapper4 implements Function1 {
    private Object dispatchInternal(int i, Object... parms) {

        switch (i % (0xbe4e639f ^ KeySource.value())) {
            case 5815: {
                Object p1box = (Object) parms[0];
                // A non-Boolean argument fails the cast with ClassCastException.
                return ScreenContentLambda48.fromBoolean((Boolean) p1box);
            }
            default:
                return null;
        }
    }


    @Override
    public final Object invoke(Object p1box) {
        return (Object) dispatchInternal(336457, (Object) p1box);
    }

    public Object dispatch(int i, Object... parms) {
        return dispatchInternal(i, parms);
    }
}
