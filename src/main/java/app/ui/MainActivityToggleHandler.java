/*
 * A Kotlin one-argument function that forwards a toggle value to MainActivity.handleToggle for the
 * activity it captured. It returns whatever that call returns, or null when the dispatch code does
 * not select the toggle case.
 */
package app.ui;

import com.fendaria.phoenix.ui.MainActivity;

import kotlin.jvm.functions.Function1;

public final class MainActivityToggleHandler implements Function1 {
    public final MainActivity activity;

    public MainActivityToggleHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The result of invoke is the result of handleToggle, so callers get MainActivity's return
        // value unchanged.
        Object invoke = dispatchPrivate(0x16b7, obj);
        return invoke;
    }

    private Object dispatchPrivate(int code, Object... vargs) {
        switch (code % (TransferEngine.nextInt3() ^ 0xbe4e639f)) {
            case 0x16b7:
                    {
                        // The argument is cast to Boolean. Any other non-null type throws
                        // ClassCastException.
                        return MainActivity.handleToggle(this.activity, (Boolean) vargs[0]);
                    }
            default:
                return null;
        }
    }


    public Object dispatch(int code, Object... vargs) {
        return dispatchPrivate(code, vargs);
    }
}
