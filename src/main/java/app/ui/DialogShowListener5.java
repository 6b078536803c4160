/*
 * Forwards a dialog's show event to InsulinInfoDialogFragment.Companion.onDialogShow through
 * handleEvent, which picks its case by the code modulo a value from RandomSource.nextInt3().
 */
package app.ui;

import android.content.DialogInterface;

import com.fendaria.phoenix.ui.screens.clarity.InsulinInfoDialogFragment;

public final class DialogShowListener5 implements DialogInterface.OnShowListener {

    private Object handleEvent(int code, Object... args) {
        switch (code % (0xBE4E639F ^ RandomSource.nextInt3())) {
            // Only this case reads args[0], which onShow fills with the shown DialogInterface.
            case 7329 -> InsulinInfoDialogFragment.Companion.onDialogShow((DialogInterface) args[0]);
            default -> {return null;}
        }
        return null;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        this.handleEvent(386955, dialogInterface);
    }

    public Object dispatch(int code, Object... args) {
        return this.handleEvent(code, args);
    }
}
