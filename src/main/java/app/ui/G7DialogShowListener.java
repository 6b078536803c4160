/*
 * Forwards a dialog's show event to the static G7PensConnectionErrorDialogFragment.onDialogShow,
 * passing the shown dialog. onShow goes through dispatchShow, and nothing happens unless the
 * seed-derived key matches its single case.
 */
package app.ui;

import android.content.DialogInterface;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensConnectionErrorDialogFragment;

public final class G7DialogShowListener implements DialogInterface.OnShowListener {
    private Object dispatchShow(int seed, Object... args) {
        int key = seed % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (key) {
            case 7329: {
                G7PensConnectionErrorDialogFragment.onDialogShow((DialogInterface) args[0]);
                return null;
            }
        }
        return null;
    }
    @Override
    public final void onShow(DialogInterface dialog) {
        dispatchShow(999255, dialog);
    }
    public Object dispatch(int seed, Object... args) { return dispatchShow(seed, args); }
}
