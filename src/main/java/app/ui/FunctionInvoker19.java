/*
 * Adapts FactoryFunctions.create to a one-argument Kotlin function. invoke goes through
 * dispatchCase, whose case returns whatever create builds from the argument; unmatched ids return
 * null.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class FunctionInvoker19 implements Function1 {

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        return (java.lang.Object) dispatchCase(91537, obj);
    }

    public Object dispatch(int methodId, Object... a) { return dispatchCase(methodId, a); }

    private Object dispatchCase(int methodId, Object... a) {
        switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815 -> {
                // An argument that is not a ViewModelFactory38 throws ClassCastException here.
                ViewModelFactory38 factory = ViewModelFactory38.class.cast(a[0]);
                return FactoryFunctions.create(factory);
            }
        }
        return null;
    }

}
