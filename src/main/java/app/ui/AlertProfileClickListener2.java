/*
 * Forwards clicks to the alert profile details fragment: onClick hands the held fragment and the
 * clicked view to the fragment's static onHighAlertClick handler through quickDispatch.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.settings.alerts.detail.AlertProfileDetailsFragment;

public final class AlertProfileClickListener2
implements View.OnClickListener {
    public final AlertProfileDetailsFragment fragment;

    public AlertProfileClickListener2(AlertProfileDetailsFragment alertProfileDetailsFragment) {
        this.fragment = alertProfileDetailsFragment;
    }

    private Object quickDispatch(int n, Object ... objectArray) {
        // The case is chosen from the remainder of n divided by 0xBE4E639F XOR
        // RandomSource.nextInt3(); a remainder with no case does nothing and returns null.
        switch (n % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 6881: {
                View view = (View)objectArray[0];
                AlertProfileDetailsFragment.onHighAlertClick(this.fragment, view);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        this.quickDispatch(704903, view);
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.quickDispatch(n, objectArray);
    }
}
