/*
 * Turns a one-argument callback into a call on the stored MainActivity that reports a change of
 * the blocking-screen state.
 */
package app.ui;

import com.fendaria.phoenix.ui.MainActivity;

import kotlin.jvm.functions.Function1;

public final class MainActivityCallback implements Function1 {
    public final MainActivity activity;

    public MainActivityCallback(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object o) {
        return this.dispatch(128275, o);
    }

    private Object dispatch(final int n, final Object... array) {
        switch (n % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815: {
                final Boolean b = (Boolean)array[0];
                // The argument must be a Boolean or the cast throws. The activity and flag go to
                // the static MainActivity.onBlockingScreenChanged, and invoke returns its result.
                return MainActivity.onBlockingScreenChanged(this.activity, b);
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
