/*
 * Wraps ShareTrackerChecker.toLiveData as a one-argument Kotlin function taking a
 * ShareScreenState. invoke forwards the state through dispatchTracker with a fixed selector, and
 * codes outside the single case give null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.connections.share.ShareTrackerChecker;

import kotlin.jvm.functions.Function1;

public final class ShareTrackerFunction implements Function1 {
    private Object dispatchTracker(int sel, Object... a) {
        switch (sel % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815: {
                ShareScreenState state = (ShareScreenState) a[0];
                return ShareTrackerChecker.toLiveData(state);
            }
        }
        return null;
    }

    @Override public final Object invoke(Object state) {
        return dispatchTracker(801805, state);
    }

    public Object dispatch(int sel, Object... a) {
        return dispatchTracker(sel, a);
    }
}
