/*
 * Each invoke calls ShareFollowerTracker.refreshState and returns its result.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ThunkSupplier5 implements Function0 {
    public ThunkSupplier5() {
    }

    @Override
    public final Object invoke() {
        return ShareFollowerTracker.refreshState();
    }
}
