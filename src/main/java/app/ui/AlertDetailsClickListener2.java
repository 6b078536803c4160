/*
 * Turns a click on a view into a delete-profile action. onClick passes a fixed code and the
 * clicked view to dispatch, which forwards to run. The matching case hands both the stored
 * fragment and the view to AlertProfileDetailsFragment.onDeleteProfileClick.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.settings.alerts.detail.AlertProfileDetailsFragment;

public final class AlertDetailsClickListener2 implements View.OnClickListener {
    public final AlertProfileDetailsFragment fragment;

    public AlertDetailsClickListener2(AlertProfileDetailsFragment alertProfileDetailsFragment) {
        this.fragment = alertProfileDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        dispatch(251801, view);
    }

    private Object run(int i, Object... args) {
        // If the reduced code is not 6881, the click does nothing and run returns null.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6881:
                AlertProfileDetailsFragment.onDeleteProfileClick(this.fragment, (View) args[0]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return run(i, args);
    }
}
