/*
 * Forwards a view click to the static onBackClicked handler of the onboarding battery-optimization
 * dialog it holds. The call goes through a private dispatch that picks the action by an integer
 * opcode, and invokeDispatch opens the same routing to outside callers.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.batteryoptimization.OnboardBatteryOptimizationPermissionsDialog;

public final class BatteryOptimizationClickListener implements View.OnClickListener {

    public final OnboardBatteryOptimizationPermissionsDialog dialog;

    public BatteryOptimizationClickListener(OnboardBatteryOptimizationPermissionsDialog dialog) {
        this.dialog = dialog;
    }

    private Object dispatch(int sc, Object ... args) {

        // The case is chosen by the remainder of the opcode against a divisor mixed with
        // RandomSource.nextKey(). A remainder with no case does nothing and yields null.
        switch (sc % (0xbe4e639f ^ RandomSource.nextKey())) {
            case 6881:
                final View view = (View)args[0];
                OnboardBatteryOptimizationPermissionsDialog.onBackClicked(dialog, view);
                break;
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        final int opcode=570197;
        dispatch(opcode, view);
    }

    public Object invokeDispatch(int sc, Object... args) {
        return dispatch(sc, args);
    }
}
