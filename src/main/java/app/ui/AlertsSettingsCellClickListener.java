/*
 * Routes a click on a settings cell to a static handler on the alerts settings fragment. The
 * handler receives the cell view and fragment captured at construction, plus the clicked view.
 * Both onClick and dispatchInternal go through one private dispatch, and the case selected by the
 * remainder does the work.
 */
package app.ui;

import android.view.View;

import com.fendaria.appco.dexpolarisui.widget.cells.CellSingleView;
import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenFragment;

public final class AlertsSettingsCellClickListener implements View.OnClickListener {
    public final CellSingleView cellView;
    public final AlertsSettingsScreenFragment fragment;

    public AlertsSettingsCellClickListener(CellSingleView cellView, AlertsSettingsScreenFragment fragment) {
        this.cellView = cellView;
        this.fragment = fragment;
    }

    private Object dispatch(int methodId, Object... args) {
        // Only a remainder of 6881 reaches the handler; any other id does nothing and returns
        // null.
        switch(methodId % (0xbe4e639f ^ DispatchKey.value())) {
            case 6881:  {
                View view = (View) args[0];
                AlertsSettingsScreenFragment.handleCellClick(cellView, fragment, view);
                return null;
            }

            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatch(239555, view);
    }

    public Object dispatchInternal(int methodId, Object... args) {
        return dispatch(methodId, args);
    }
}
