/*
 * Function1 adapter that passes its one argument, cast to Integer, to
 * GlucoseInAppAlertDialogFragment.handleSelection along with the fragment captured at
 * construction, and returns that result. Ids that match no case return null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.GlucoseInAppAlertDialogFragment;

import kotlin.jvm.functions.Function1;

public final class AlertDialogCallback3 implements Function1 {
    public final GlucoseInAppAlertDialogFragment fragment;

    public AlertDialogCallback3(GlucoseInAppAlertDialogFragment glucoseInAppAlertDialogFragment) {
        this.fragment = glucoseInAppAlertDialogFragment;
    }

    private Object dispatch(int i, Object... args) {
        switch (i % (0xbe4e639f ^ DispatchKey.get())) {
            case 5815: {
                Object value = args[0];
                // A non-Integer argument fails the cast with ClassCastException.
                return GlucoseInAppAlertDialogFragment.handleSelection(fragment, (Integer) value);
            }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        return dispatch(605869, obj);
    }

    public Object dispatchCall(int i, Object... args) {
        return dispatch(i, args);
    }
}
