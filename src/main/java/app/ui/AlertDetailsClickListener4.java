/*
 * Click handler that passes the tapped view, together with the fragment given at construction, to
 * AlertProfileDetailsFragment.onHighAlertClick through the private dispatch switch; onClick and
 * call both go through that switch.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.settings.alerts.detail.AlertProfileDetailsFragment;

public final class AlertDetailsClickListener4 implements View.OnClickListener {

    public final AlertProfileDetailsFragment fragment;

    public AlertDetailsClickListener4(AlertProfileDetailsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The case is chosen by the selector's remainder against a divisor mixed with
     * RandomSource.nextInt3(). Only case 6881 acts; any other remainder returns null and does
     * nothing.
     */
    private Object dispatch(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6881:
                View view = (View) args[0];
                AlertProfileDetailsFragment.onHighAlertClick(this.fragment, view);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatch(215063, view);
    }

    public Object call(int id, Object... args) {
        return dispatch(id, args);
    }
}
