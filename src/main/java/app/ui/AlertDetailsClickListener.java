/*
 * Click listener bound to one alert-profile details fragment, which forwards each click and its
 * view to the fragment's static primary-alert handler.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.settings.alerts.detail.AlertProfileDetailsFragment;

public final class AlertDetailsClickListener implements View.OnClickListener {
    public final AlertProfileDetailsFragment fragment;

    private Object execute(int method, Object... objects) {
        switch (method % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6881: {
                View view = (View) objects[0];
                // The fragment is passed in explicitly because the handler is static and holds no
                // instance of its own.
                AlertProfileDetailsFragment.onPrimaryAlertClick(this.fragment, view);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        execute(178325, view);
    }

    public Object dispatch(int i, Object... objects) {
        return execute(i, objects);
    }

    public AlertDetailsClickListener(AlertProfileDetailsFragment alertProfileDetailsFragment) {
        this.fragment = alertProfileDetailsFragment;
    }
}
