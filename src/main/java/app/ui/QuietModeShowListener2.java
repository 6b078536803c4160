package app.ui;

import android.content.DialogInterface;

import com.fendaria.phoenix.ui.screens.glucose.QuietModeVibrateFragment;

/**
 * Dialog show listener that passes the shown DialogInterface to the static
 * QuietModeVibrateFragment.onDialogShown. It holds no state, so one instance can serve any number
 * of dialogs, and onShow ignores the null that dispatch returns.
 */
public final class QuietModeShowListener2 implements DialogInterface.OnShowListener {
    private Object dispatch(int i, Object... args) {
        int nextInt3 = i % (0xbe4e639f ^ RandomSource.nextInt3());
        Object invoke = null;
        switch (nextInt3) {
            case 7329:
                QuietModeVibrateFragment.onDialogShown((DialogInterface) args[0]);
                return invoke;
            default:
                return invoke;
        }
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        dispatch(105297, dialogInterface);
    }

    public Object dispatchCall(int i, Object... args) {
        return dispatch(i, args);
    }
}
