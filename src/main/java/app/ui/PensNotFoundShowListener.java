/*
 * Shows a dialog listener whose onShow passes the dialog to an integer-keyed private switch, where
 * only a key reducing to 7329 reaches configureBottomSheet and every other key does nothing.
 */
package app.ui;

import android.content.DialogInterface;

import com.fendaria.phoenix.ui.screens.insulinpen.G7PensOnBoardingNotFoundDialogFragment;

public final class PensNotFoundShowListener implements DialogInterface.OnShowListener {
    private Object dispatchPrivate(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 7329:
                G7PensOnBoardingNotFoundDialogFragment.configureBottomSheet((DialogInterface) objArr[0]);
                return null;
            default:
                return null;
        }
    }

    /**
     * Public route into the same switch, so for case 7329 objArr[0] must be a DialogInterface.
     */
    public Object dispatch(int i, Object... objArr) {
        return dispatchPrivate(i, objArr);
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        dispatchPrivate(693105, dialogInterface);
    }
}
