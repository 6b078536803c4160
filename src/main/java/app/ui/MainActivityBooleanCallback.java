/*
 * Adapts a one-argument Kotlin function to MainActivity. invoke casts its argument to Boolean and
 * returns handleBooleanResult for the stored activity and that value. Unmatched remainders from
 * dispatch yield null.
 */
package app.ui;

import com.fendaria.phoenix.ui.MainActivity;

import kotlin.jvm.functions.Function1;

public final class MainActivityBooleanCallback implements Function1 {
    public final MainActivity activity;

    public MainActivityBooleanCallback(MainActivity activity) {
        this.activity = activity;
    }

    private Object dispatchPrivate(int code, Object... args) {
        switch (code % (0xBE4E639F ^ DispatchSeed.value())) {
            case 5815:
                Object p0 = args[0];
                return MainActivity.handleBooleanResult(activity, (Boolean) p0);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object value) {
        return dispatchPrivate(1169185, value);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchPrivate(code, args);
    }
}
