/*
 * Click listener that forwards a click to the static
 * InAppSensorPairedAlertDialogFragment.acknowledgeAlertClicked, passing the stored fragment and
 * the clicked view. onClick and dispatch both route through runClickOperation; a code missing its
 * one case does nothing and returns null.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.InAppSensorPairedAlertDialogFragment;

public final class InAppSensorPairedClickListener implements View.OnClickListener {
    /**
     * Held strongly for as long as the listener lives, so the listener keeps the fragment
     * reachable.
     */
    public final InAppSensorPairedAlertDialogFragment fragment;

    public InAppSensorPairedClickListener(InAppSensorPairedAlertDialogFragment fragment) {
        this.fragment = fragment;
    }

    private Object runClickOperation(int operation, Object... params) {
        switch (operation % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6881: {
                View view = (View) params[0];
                InAppSensorPairedAlertDialogFragment.acknowledgeAlertClicked(this.fragment, view);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        runClickOperation(815117, view);
    }

    public Object dispatch(int operation, Object... params) {
        return runClickOperation(operation, params);
    }
}
