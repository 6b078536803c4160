/*
 * Click listener that passes each click, with the fragment it was built with and the clicked view,
 * to AlertsSettingsScreenFragment.handleClick through an id-based dispatcher.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenFragment;

public final class AlertsSettingsClickListener7 implements View.OnClickListener {
    public final AlertsSettingsScreenFragment fragment;

    public AlertsSettingsClickListener7(AlertsSettingsScreenFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The id is reduced modulo the value made from RandomSource.nextInt3() XOR a constant. Only a
     * remainder of 6881 casts args[0] to View and calls handleClick; any other remainder does
     * nothing, and null is returned in every case.
     */
    private Object dispatchInternal(int id, Object... args) {
        switch (id % (RandomSource.nextInt3() ^ 0xbe4e639f)) {
            case 6881:
                View view = (View) args[0];
                AlertsSettingsScreenFragment.handleClick(fragment, view);
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        dispatchInternal(949823, view);
    }

    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }
}
