/*
 * A zero-argument function whose invoke returns PreviewContent3.getInstance() by way of
 * dispatchCase. Any code that matches no case yields null instead.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class DefaultSupplier3 implements Function0 {
    private Object dispatchCase(int c, Object... args) {
        switch (c % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                Object companion = PreviewContent3.getInstance();
                return companion;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return dispatchCase(777312);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchCase(i, args);
    }
}
