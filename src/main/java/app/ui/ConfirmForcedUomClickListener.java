/*
 * Turns a click on a view into a call to ConfirmForcedUomFragment.onConfirmClicked, passing the
 * fragment captured at construction and the clicked view.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.uom.ConfirmForcedUomFragment;

public final class ConfirmForcedUomClickListener implements View.OnClickListener {
    public final ConfirmForcedUomFragment fragment;

    public ConfirmForcedUomClickListener(ConfirmForcedUomFragment fragment) {
        super();
        this.fragment = fragment;
    }

    // Runs the branch picked by the selector's remainder against the runtime key.
    private Object dispatchInstance(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt9())) {
            case 6881: {
                // args[0] must be a View, and onClick puts its own view argument in that slot.
                View view = (View) args[0];
                ConfirmForcedUomFragment.onConfirmClicked(this.fragment, view);
                return null;
            }
        }

        return null;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is the only vararg, and the selector is fixed, so the branch taken
        // depends only on the runtime key.
        this.dispatchInstance(827363, view);
    }

    public Object dispatch(int selector, Object... args) {
        return this.dispatchInstance(selector, args);
    }
}
