/*
 * Dialog show listener that passes the shown DialogInterface to the pairing debug menu fragment's
 * static onBottomSheetShown handler through quickDispatch; a remainder with no matching case does
 * nothing.
 */
package app.ui;

import android.content.DialogInterface;

import com.fendaria.phoenix.ui.screens.insulinpen.G7PensPairingDebugMenuFragment;

public final class PairingDebugShowListener
implements DialogInterface.OnShowListener {
    private Object quickDispatch(int n, Object ... objectArray) {
        switch (n % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 7329: {
                G7PensPairingDebugMenuFragment.onBottomSheetShown((DialogInterface)objectArray[0]);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        this.quickDispatch(999255, dialogInterface);
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.quickDispatch(n, objectArray);
    }
}
