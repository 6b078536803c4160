/*
 * Dialog show listener that passes the shown dialog to a static handler on the onboarding
 * sensor-mismatch wear-site dialog fragment.
 */
package app.ui;

import android.content.DialogInterface;

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorMismatchWearSiteDialogFragment;

public final class SensorMismatchDialogListener implements DialogInterface.OnShowListener {
    @Override
    public final void onShow(DialogInterface it) {
        OnboardingSensorMismatchWearSiteDialogFragment.onDialogShow(it);
    }
}
