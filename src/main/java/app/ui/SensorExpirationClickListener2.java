/*
 * Click listener for the sensor-expiration in-app alert dialog. onClick sends the clicked view
 * into handle, and the matching case calls the dialog fragment's static onOkClicked with the
 * stored fragment and that view. Unmatched remainders do nothing.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.InAppAlertSensorExpirationDialogFragment;

public final class SensorExpirationClickListener2
implements View.OnClickListener {
    /**
     * Fragment whose static handler receives each click; set once at construction and never
     * replaced.
     */
    public final InAppAlertSensorExpirationDialogFragment fragment;

    public SensorExpirationClickListener2(InAppAlertSensorExpirationDialogFragment inAppAlertSensorExpirationDialogFragment) {
        this.fragment = inAppAlertSensorExpirationDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        this.handle(300785, view);
    }

    private Object handle(int n, Object ... objectArray) {
        switch (n % (0xbe4e639f ^ OperatorMaxFlowable.valueProvider())) {
            case 6881: {
                View view = (View)objectArray[0];
                // The view is forwarded unchanged, so the handler can tell which view was clicked.
                InAppAlertSensorExpirationDialogFragment.onOkClicked(this.fragment, view);
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.handle(n, objectArray);
    }
}
