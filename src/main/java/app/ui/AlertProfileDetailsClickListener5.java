/*
 * Click listener that holds one AlertProfileDetailsFragment and sends every click through an
 * opcode switch. The switch's matching case passes the fragment and the clicked view to the
 * fragment's static onTechnicalAlertClick.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.settings.alerts.detail.AlertProfileDetailsFragment;

public final class AlertProfileDetailsClickListener5 implements View.OnClickListener {
    public final AlertProfileDetailsFragment fragment;

    public AlertProfileDetailsClickListener5(AlertProfileDetailsFragment alertProfileDetailsFragment) {
        this.fragment = alertProfileDetailsFragment;
    }

    private Object handle(int opcode, Object... args) {
        // The branch comes from the remainder of the opcode modulo a divisor mixed with
        // RandomSource.nextInt3(), so the constant alone does not fix it; any unmatched remainder
        // returns null and does nothing.
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6881: {
                View view = (View) args[0];
                AlertProfileDetailsFragment alertProfileDetailsFragment = this.fragment;
                AlertProfileDetailsFragment.onTechnicalAlertClick(alertProfileDetailsFragment, view);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handle(717149, view);
    }

    public Object invoke(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
