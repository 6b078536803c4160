/*
 * A click listener tied to one CellSingleView and one fragment. onClick sends the clicked view,
 * the stored cell and the fragment to the static
 * AlertSettingsThresholdFragment.onSilenceToggleClick through dispatchClick. Any other selector
 * returns null and does nothing.
 */
package app.ui;

import android.view.View;

import com.fendaria.appco.dexpolarisui.widget.cells.CellSingleView;
import com.fendaria.phoenix.ui.screens.glucose.AlertSettingsThresholdFragment;

public final class ThresholdClickListener3 implements View.OnClickListener {

    public final CellSingleView cell;

    public final AlertSettingsThresholdFragment fragment;

    public ThresholdClickListener3(CellSingleView cellSingleView, AlertSettingsThresholdFragment alertSettingsThresholdFragment) {
        this.cell = cellSingleView;
        this.fragment = alertSettingsThresholdFragment;
    }

    private Object dispatchClick(int i, Object... argArray) {
        // The selector is reduced modulo a value from RandomSource.nextInt3(), and only case 6881
        // forwards the click.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6881:
                View view = (View) argArray[0];
                AlertSettingsThresholdFragment.onSilenceToggleClick(this.cell, this.fragment, view);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatchClick(227309, view);
    }

    public Object dispatch(int i, Object... argArray) {
        return dispatchClick(i, argArray);
    }
}
