/*
 * Passes a dialog's cancel event to LogInsulinFragment.onDialogDismissed, along with the fragment
 * held here. onCancel goes through handle, which branches on the call code's remainder modulo a
 * value built from RandomSource.nextInt3(). Any other remainder does nothing.
 */
package app.ui;

import android.content.DialogInterface;

import com.fendaria.phoenix.ui.screens.events.addevent.insulin.LogInsulinFragment;

/**
 * Passes the cancellation of a dialog on to its {@link LogInsulinFragment}.
 */
public final class LogInsulinCancelListener3 implements DialogInterface.OnCancelListener {

    public final LogInsulinFragment fragment;

    public LogInsulinCancelListener3(LogInsulinFragment fragment) {
        this.fragment = fragment;
    }

    private Object handle(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6843: {
                DialogInterface dialog = (DialogInterface) args[0];
                LogInsulinFragment.onDialogDismissed(fragment, dialog);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        handle(1059999, dialog);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
