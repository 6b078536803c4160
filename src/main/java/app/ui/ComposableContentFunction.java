/*
 * Wraps InvalidCorScreenKt.ComposableContent as a two-argument Kotlin function. invoke routes the
 * Composer and an Integer through dispatchCase, which adds the $$changed value captured at
 * construction; unmatched ids return null.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableContentFunction implements Function2 {

    /**
     * Passed unchanged as the first argument on every matched call.
     */
    public final int $$changed;

    public ComposableContentFunction(int $$changed) {
        this.$$changed = $$changed;
    }

    public Object dispatch(int methodId, Object... a) { return dispatchCase(methodId, a); }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj1) {
        return (java.lang.Object) dispatchCase(42554, obj, obj1);
    }

    private Object dispatchCase(int methodId, Object... a) {
        switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816 -> {
                java.lang.Object $compose$receiver = java.lang.Object.class.cast(a[0]);
                java.lang.Object it = java.lang.Object.class.cast(a[1]);
                // Both casts throw ClassCastException unless the arguments are a Composer and an
                // Integer.
                return InvalidCorScreenKt.ComposableContent($$changed, Composer.class.cast($compose$receiver), Integer.class.cast(it));
            }
        }
        return null;
    }

}
