/*
 * Supplies, when invoked, the value of TopAppBarContent37.get(). invoke reaches it through
 * dispatch with a fixed id, and any other reduced id yields null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ConstantSupplier2 implements Function0 {
    @Override
    public final Object invoke() {
        return this.dispatch(79290);
    }

    private Object dispatch(final int n, final Object... array) {
        switch (n % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814: {
                return TopAppBarContent37.get();
            }
            default: {
                return null;
            }
        }
    }

    public Object call(final int n, final Object... array) {
        return this.dispatch(n, array);
    }
}
