/*
 * Forwards each click on a view to the alert profile fragment's static falling-fast click handler,
 * passing along the fragment held here and the view that was clicked.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.settings.alerts.detail.AlertProfileDetailsFragment;

public final class AlertProfileDetailsClickListener3 implements View.OnClickListener {
    public final AlertProfileDetailsFragment fragment;

    public AlertProfileDetailsClickListener3(AlertProfileDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        AlertProfileDetailsFragment.onFallingFastClick(fragment, v);
    }
}
