/*
 * Acts as a no-argument Kotlin function whose 5814 branch returns BtoCardPreview.ignoreOne(),
 * calling it afresh on every invoke. Any other reduced selector yields null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class DefaultStateSupplier implements Function0 {
    private Object dispatchGet(int i, Object... objects) {
        switch (i % (0xbe4e639f ^ DividerThicknessPreview.busyUntil())) {
            case 5814:
                return BtoCardPreview.ignoreOne();
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return dispatchGet(667098);
    }

    public Object dispatch(int i, Object... objects) {
        return dispatchGet(i, objects);
    }
}
