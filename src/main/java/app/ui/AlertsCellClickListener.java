/*
 * Forwards clicks on a settings cell to the static AlertsSettingsScreenFragment.handleCellClick,
 * passing the cell and fragment captured at construction together with the clicked view.
 */
package app.ui;

import android.view.View;

import com.fendaria.appco.dexpolarisui.widget.cells.CellSingleView;
import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenFragment;

public final class AlertsCellClickListener implements View.OnClickListener {

    public final CellSingleView cellView;
    public final AlertsSettingsScreenFragment fragment;

    public AlertsCellClickListener(
            CellSingleView view,
            AlertsSettingsScreenFragment fragment
    ) {
        cellView = view;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        dispatchClick(31373, view);
    }

    private Object dispatchClick(int id, Object... args) {
        // The branch depends on id modulo a value mixed from RandomSource.nextInt3(). Only
        // remainder 6881 calls the handler. Any other remainder does nothing and returns null.
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6881:
                View clickedView = (View) args[0];
                AlertsSettingsScreenFragment.handleCellClick(cellView, fragment, clickedView);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int id, Object... args) {
        return this.dispatchClick(id, args);
    }
}
