/*
 * Adapts UnrecoverableErrorFragment.dismissOnBack to a Kotlin one-argument function: invoke passes
 * its argument to dispatch, whose matching case casts it to OnBackPressedCallback and returns the
 * call's result, while unmatched selectors return null.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function1;

public final class BackPressedFunction implements Function1 {
    private Object dispatch(int i, Object... args) {
        switch (i % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 5815:
                return UnrecoverableErrorFragment.dismissOnBack((OnBackPressedCallback) args[0]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        return dispatch(1132447, new Object[]{obj});
    }

    public Object call(int i, Object... args) {
        return dispatch(i, args);
    }
}
