/*
 * Each time the dialog is shown, passes it to
 * SoundIntensityLevelDialogFragment.configureBottomSheet, so setup runs against the dialog once it
 * is displayed.
 */
package app.ui;

import android.content.DialogInterface;

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.SoundIntensityLevelDialogFragment;

public final class SoundIntensityDialogShowListener implements DialogInterface.OnShowListener {
    @Override
    public final void onShow(DialogInterface dialog) {
        SoundIntensityLevelDialogFragment.configureBottomSheet(dialog);
    }
}
