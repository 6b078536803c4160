/*
 * Turns a view click into a call to AlertProfileDetailsFragment.onSignalLossClick, passing the
 * held fragment and the clicked view. onClick and dispatch both go through handle. handle picks a
 * branch from the remainder of its call code divided by a value built from
 * RandomSource.nextInt3(), and a remainder with no case does nothing.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.settings.alerts.detail.AlertProfileDetailsFragment;

public final class AlertProfileDetailsClickListener implements android.view.View.OnClickListener {

    /**
     * Fragment passed as the first argument to onSignalLossClick; it is set once, in the
     * constructor.
     */
    public final AlertProfileDetailsFragment fragment;

    public AlertProfileDetailsClickListener(AlertProfileDetailsFragment alertProfileDetailsFragment) {
        this.fragment = alertProfileDetailsFragment;
    }

    /**
     * Every branch returns null. The listed branch casts objArr[0] to View, so it expects the
     * clicked view in that slot.
     */
    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6881:
                AlertProfileDetailsFragment.onSignalLossClick(fragment, (android.view.View) objArr[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(android.view.View view) {
        handle(1011053, view);
    }

    public Object dispatch(int callCode, Object... args) {
        return handle(callCode, args);
    }
}
