/*
 * Forwards a click on a view to the alert profile details fragment's rising-fast alert handler,
 * passing along the held fragment and the clicked view. Both onClick and dispatch go through one
 * private switch, and only its single case calls the fragment.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.settings.alerts.detail.AlertProfileDetailsFragment;

public final class AlertProfileClickListener implements View.OnClickListener {

    public final AlertProfileDetailsFragment fragment;

    public AlertProfileClickListener(AlertProfileDetailsFragment alertProfileDetailsFragment) {
        this.fragment = alertProfileDetailsFragment;
    }

    /**
     * The switch key is the code's remainder against a value mixed from RandomSource.nextInt3(); a
     * code that lands outside the one case returns null and does nothing.
     */
    private Object dispatchClick(int code, Object... args) {
        switch (code % (0xBE4E639F ^ RandomSource.nextInt3())) {

            case 6881: {
                AlertProfileDetailsFragment.onRisingFastAlertClick(this.fragment, (View) args[0]);
                return null;
            }
            default:
                break;
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        dispatchClick(741641, view);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchClick(code, args);
    }
}
