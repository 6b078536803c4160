/*
 * A dialog OnShowListener that passes the shown DialogInterface through dispatchImpl to
 * CoarseLocationOffHelpFragment.onShowDialog. No dispatch case produces a value, so every path
 * returns null.
 */
package app.ui;

import android.content.DialogInterface;

import com.fendaria.dexcomone.ui.screens.glucose.screenstates.CoarseLocationOffHelpFragment;

public final class CoarseLocationShowListener implements android.content.DialogInterface.OnShowListener {
    private Object dispatchImpl(int i, Object... objArr) {
        switch (i % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 7329:
                CoarseLocationOffHelpFragment.onShowDialog((DialogInterface) objArr[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // The single dialog argument is wrapped into the varargs array, so it arrives as
        // objArr[0].
        dispatchImpl(472677, dialogInterface);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchImpl(i, objArr);
    }
}
