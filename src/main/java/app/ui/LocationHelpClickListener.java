/*
 * Turns a View click into a call to LocationOffHelpDialog.onSettingsButtonClick, passing the
 * captured dialog and the clicked view. onClick and dispatch share handleClick, which returns null
 * on every path.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.LocationOffHelpDialog;

public final class LocationHelpClickListener implements View.OnClickListener {
    /**
     * This is the dialog given at construction, and each handled click is forwarded along with it.
     */
    public final LocationOffHelpDialog dialog;

    public LocationHelpClickListener(LocationOffHelpDialog dialog) {
        this.dialog = dialog;
    }

    private Object handleClick(int _ks, final Object... args) {
        switch (_ks % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6881: {
                View it = (View) args[0];
                LocationOffHelpDialog.onSettingsButtonClick(dialog, it);
                break;
            }
        }
        return null;
    }

    @Override
    public final void onClick(View it) {
        handleClick(631427, it);
    }

    public Object dispatch(int _ks, final Object... args) {
        return handleClick(_ks, args);
    }
}
