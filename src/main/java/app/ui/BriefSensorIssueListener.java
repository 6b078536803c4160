/*
 * Forwards a dialog's show event to the static onDiscoveredDeviceSelected handler on
 * BriefSensorIssueHelpDialogFragment. Both onShow and the public dispatch go through dispatchStep,
 * which picks a case from the step number modulo a value derived from RandomSource.nextInt3(). Any
 * other remainder does nothing and returns null.
 */
package app.ui;

import android.content.DialogInterface;

import com.fendaria.phoenix.ui.screens.glucose.screenstates.BriefSensorIssueHelpDialogFragment;

public final class BriefSensorIssueListener implements DialogInterface.OnShowListener {
    private Object dispatchStep(int step, Object... args) {
        switch (step % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 7329:
                DialogInterface d = (DialogInterface) args[0];
                BriefSensorIssueHelpDialogFragment.onDiscoveredDeviceSelected(d);
                return null;

            default:
                return null;
        }
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        dispatchStep(1182945, dialog);
    }

    public Object dispatch(int kotlin, Object... objects) {
        return dispatchStep(kotlin, objects);
    }
}
