/*
 * A click listener that forwards each click, together with the clicked View and the fragment given
 * at construction, to the static InAppAlertSensorExpirationDialogFragment.onViewClicked.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.InAppAlertSensorExpirationDialogFragment;

public final class SensorExpirationClickListener implements View.OnClickListener {
    /**
     * Held as a strong reference, so the fragment stays reachable for as long as any View keeps
     * this listener.
     */
    public final InAppAlertSensorExpirationDialogFragment mFragment;

    public SensorExpirationClickListener(InAppAlertSensorExpirationDialogFragment fragment) {
        this.mFragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        dispatch(496721, view);
    }

    private Object dispatch(int id, Object... args) {
        Object obj = null;
        switch (id % (0xbe4e639f ^ DispatchKey.get())) {
            case 6881: {
                View view = (View) args[0];
                InAppAlertSensorExpirationDialogFragment.onViewClicked(this.mFragment, view);
                break;
            }
        }
        return obj;
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
