/*
 * Click listener that passes the held CellSingleView, the AlertSettingsThresholdFragment and the
 * clicked view to AlertSettingsThresholdFragment.onVibrateToggleClick. onClick forwards the view
 * to handle. Remainders with no case leave the click without effect.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.AlertSettingsThresholdFragment;

public final class ThresholdClickListener implements android.view.View.OnClickListener {

    /**
     * Fixed when the listener is built, so each listener serves exactly one cell.
     */
    public final com.fendaria.appco.dexpolarisui.widget.cells.CellSingleView cell;

    public final AlertSettingsThresholdFragment fragment;

    public ThresholdClickListener(com.fendaria.appco.dexpolarisui.widget.cells.CellSingleView cellSingleView, AlertSettingsThresholdFragment alertSettingsThresholdFragment) {
        this.cell = cellSingleView;
        this.fragment = alertSettingsThresholdFragment;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6881:
                // The cell comes first, then the fragment, then the clicked view, which is cast
                // from objArr[0].
                AlertSettingsThresholdFragment.onVibrateToggleClick(cell, fragment, (android.view.View) objArr[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(android.view.View view) {
        handle(374261, view);
    }

    public Object dispatch(int callCode, Object... args) {
        return handle(callCode, args);
    }
}
