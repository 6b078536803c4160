/*
 * A dialog show listener that, through perform's selector switch, passes the shown DialogInterface
 * to QuietModeInfoFragment.onDialogShow. It holds no state, so one instance can serve any number
 * of dialogs.
 */
package app.ui;

import android.content.DialogInterface;

import com.fendaria.phoenix.ui.screens.glucose.QuietModeInfoFragment;

public final class QuietModeShowListener implements DialogInterface.OnShowListener {
    public QuietModeShowListener() {
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        perform(644121, dialogInterface);
    }

    private final Object perform(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 7329:
                // The static call gets only the dialog interface and no fragment instance, so
                // whatever it does must depend on that dialog alone.
                QuietModeInfoFragment.onDialogShow((DialogInterface) args[0]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int selector, Object... args) {
        return perform(selector, args);
    }
}
