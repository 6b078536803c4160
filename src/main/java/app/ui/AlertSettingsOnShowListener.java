/*
 * Passes a dialog's show event to AlertSettingsThresholdFragment.onBottomSheetShow. Both onShow
 * and dispatch go through dispatchCore, which takes the operation code modulo a value mixed with
 * RandomSource.getFlagValue(). Only a remainder of 7329 forwards the dialog; any other remainder
 * returns null and does nothing.
 */
package app.ui;

import android.content.DialogInterface;

import com.fendaria.phoenix.ui.screens.glucose.AlertSettingsThresholdFragment;

public final class AlertSettingsOnShowListener implements DialogInterface.OnShowListener {
    
    private Object dispatchCore(int op, Object... args) {
        switch (op % (0xBE4E639F ^ RandomSource.getFlagValue())) {
            case 7329:
                DialogInterface dialogInterface = (DialogInterface)args[0];
                
                AlertSettingsThresholdFragment.onBottomSheetShow(dialogInterface);
                return null;
            default:
                return null;
        }
    }
    
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        dispatchCore(240003, dialogInterface);
    }
    
    public Object dispatch(int op, Object... args) {
        return dispatchCore(op, args);
    }
}
